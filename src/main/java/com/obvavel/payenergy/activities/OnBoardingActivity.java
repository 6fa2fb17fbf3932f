/*
 * Runs the onboarding screen: it cycles a slide pager on its own, takes a mobile number and sends
 * the user through login or sign-up before OTP verification. A Timer thread ticks at a fixed rate
 * and posts each tick to a main-thread Handler, which moves the pager on; onDestroy cancels that
 * timer. The Create Account button checks the number with libphonenumber and then calls the login
 * endpoint. A 200 reply whose account status contains "true" opens VerificationActivity; any other
 * 200 reply opens a dialog that offers sign-up with the same request map. Both routes to
 * verification pass on the number that login saved to PreferenceHelper, so sign-up relies on login
 * having run first.
 */
package com.obvavel.payenergy.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.OnBoardingAdapter;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.LoginResponse;
import com.obvavel.payenergy.models.SignUpResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.HttpException;
import retrofit2.Response;

public class OnBoardingActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private static final int NUM_PAGES = 4;
    /**
     * Index the timer will select next; it grows by one after each selection and goes back to 0
     * once it reaches 3.
     */
    private int currentPage = 0;
    private static final int REQ_USER_CONSENT = 200;
    private EditTextRegular edtPhoneNumber;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    private TextViewRegular txtSlideDescription;
    private TextViewBold txtSlideTitle;
    private Api api;
    private Utils utils;
    private TextViewRegular terms;
    private TextViewRegular txtTermsLink;
    private TextViewRegular txtPrivacyLink;
    private PreferenceHelper preferenceHelper;
    /**
     * Kept as a field so onDestroy can cancel it; it is created in initOnBoarding.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flags are set before super.onCreate and setContentView, so the layout is
        // inflated into a window that already hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);
        preferenceHelper = new PreferenceHelper(this);
        viewPager = findViewById(R.id.viewPager);
        terms = findViewById(R.id.terms);
        txtTermsLink = findViewById(R.id.terms_link);
        txtPrivacyLink = findViewById(R.id.privacy_link);
        txtSlideTitle = findViewById(R.id.txtSlideTitle);
        txtSlideDescription = findViewById(R.id.txtSlideDescription);
        // initOnBoarding uses viewPager and both slide text views, so it must run only after these
        // lookups.
        initOnBoarding();

        edtPhoneNumber = findViewById(R.id.edtMobileNumber);
        api = new Api(this);
        preferenceHelper = new PreferenceHelper(this);
        utils = new Utils(this);
        ButtonBold btnCreateAccount = findViewById(R.id.btnCreateAccount);
        btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // When isInternetConnected returns false, this listener does nothing more. An
                // empty field gets a toast, and any other text goes on to parsing and validation.
                if (Utils.isInternetConnected(OnBoardingActivity.this)) {

                    if (TextUtils.isEmpty(edtPhoneNumber.getText().toString())) {
                        utils.showToast("Please enter your mobile number");
                    } else {
                        initPhoneNumberAuth(edtPhoneNumber.getText().toString());
                    }
                }
            }
        });

        // The anchors point at '#', so they only render as links; the click listeners below open
        // the real addresses taken from string resources.
        terms.setText(Html.fromHtml("By creating an account, you accept our"));
        txtTermsLink.setText(Html.fromHtml("<a href='#'>Terms of Use</a>"));
        txtPrivacyLink.setText(Html.fromHtml("<a href='#'>Privacy Policy</a>"));

        txtTermsLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_link)));
                startActivity(viewIntent);
            }
        });

        txtPrivacyLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link)));
                startActivity(viewIntent);
            }
        });
        initSmsReadingConsent();
    }

    private void initOnBoarding() {

        final OnBoardingAdapter adapter = new OnBoardingAdapter(this);
        viewPager.setAdapter(adapter);

        final Handler handler = new Handler();
        // Runs on the main thread through the handler. It wraps at 3 before selecting, so the
        // timer selects pages 0, 1, 2, 0, 1, 2 and so on. Because of the post-increment,
        // currentPage holds the next index, not the one on screen.
        final Runnable Update = () -> {
            if (currentPage == 3) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
        };

        // A TimerTask runs on the timer's background thread, where the pager must not be touched,
        // so each tick only posts Update to a Handler tied to the main looper of onCreate's
        // thread. The first tick comes after 500 ms and the next ones every 3000 ms.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Every selected page, whether reached by the timer or by a swipe, shows the same
                // create-account title and an empty description.
                txtSlideTitle.setText(getResources().getString(R.string.create_account));
                txtSlideDescription.setText("");
            }
        });
    }


    private void initSmsReadingConsent() {

        // A null sender lets the SMS User Consent API wait for a one-time-code message from any
        // sender. Both listeners ignore the result, so a failure to start has no visible effect.
        Task<Void> task = SmsRetriever.getClient(this)
                .startSmsUserConsent(null);

        task.addOnSuccessListener(new OnSuccessListener<Void>() {

            @Override
            public void onSuccess(Void aVoid) {

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }


    private void initPhoneNumberAuth(String phoneNumber) {

        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // "KE" is the default region, used when the input has no leading +country code. Input
            // that cannot be read as a number throws NumberParseException, which is caught at the
            // end of this method and its message toasted.
            Phonenumber.PhoneNumber parsedNumber = phoneNumberUtil.parse(phoneNumber, "KE");
            boolean isValid = phoneNumberUtil.isValidNumber(parsedNumber);

            // Both checks must pass. A number whose type is reported as FIXED_LINE_OR_MOBILE, or
            // as any type other than MOBILE, gets the invalid-number toast.
            if (isValid && phoneNumberUtil.getNumberType(parsedNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {

                final HashMap<String, String> loginMap = new HashMap<>();
                // Sent in E.164 form without the plus sign, so a local entry such as 0712345678
                // goes out as 254712345678. Sign-up later reuses this same map.
                loginMap.put("phone_number", phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164).replace("+", ""));
                api.login(loginMap,

                        new Interfaces.LoginApiResponse() {

                            @Override
                            public void OnResponse(Response<LoginResponse> response) {

                                // Only exactly 200 counts as success; other 2xx codes fall through
                                // to the generic error toast.
                                if (response.code() == 200) {
                                    // Signed In successfully
                                    LoginResponse loginResponse = response.body();
                                    // Saved before the branch because both the verification route
                                    // here and the one after sign-up read the number back from
                                    // preferences.
                                    preferenceHelper.setMobileNumber(phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164).replace("+", ""));
                                    // A substring check, so any status text that contains "true"
                                    // counts as an existing account and goes to OTP verification.
                                    if (loginResponse.getAccount_status().contains("true")) {

                                        // Verify OTP
                                        Intent intent = new Intent(OnBoardingActivity.this, VerificationActivity.class);
                                        intent.putExtra("mobile", preferenceHelper.getMobileNumber());
                                        startActivity(intent);
                                        finish();

                                    } else {

                                        //show dialog to sign-up new user
                                        showSignUpDialog(loginMap);
                                    }

                                } else if (response.code() == 400) {
                                    /*Bad request*/
                                    ErrorMessage responseError = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                    // For 400 and 401, the error body is parsed as ErrorMessage
                                    // JSON and the server's own message is shown.
                                    utils.showToast(responseError.getMessage());

                                } else if (response.code() == 401) {
                                    /*Unauthorized*/
                                    ErrorMessage responseError = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                    utils.showToast(responseError.getMessage());
                                } else {
                                    utils.showToast(getString(R.string.error_msg));
                                }

                            }
                        }, throwable -> {

                    // An HttpException shows a toast only for status 500 or 404. Any other
                    // throwable (no connection, a timeout) shows the generic message.
                    try {
                        if (throwable instanceof HttpException) {
                            //We had non-2XX http error
                            HttpException httpException = (HttpException) throwable;
                            int statusCode = httpException.code();
                            if (statusCode == 500 || statusCode == 404) {
                                utils.showToast(getString(R.string.error_msg));
                            }
                        } else {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    } catch (Exception ee) {
                        // Exceptions raised while showing the toast are only printed, so they
                        // never leave this callback.
                        ee.printStackTrace();
                    }
                });

            } else {
                utils.showToast("Please enter a valid mobile number!");
            }

        } catch (NumberParseException e) {
            utils.showToast(e.getMessage());
        }
    }

    /*Show a dialog to user with a message to sign up a new user*/
    private void showSignUpDialog(HashMap<String, String> loginMap) {

        // Create Account calls signUp with the map built from the validated number. Cancel only
        // dismisses the dialog and leaves the user on this screen to change the number.
        new MaterialDialog.Builder(OnBoardingActivity.this)
                .title("Create Account")
                .content("It seems you don't have an account with us. Would you like to create an account with your phone number?")
                .positiveText("Create Account")
                .onPositive((dialog, which) -> signUp(loginMap))
                .negativeText("Cancel")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();


    }

    private void signUp(HashMap<String, String> loginMap) {

        // Sends the same phone_number map as login and handles the reply by the same status-code
        // rules.
        api.signUp(loginMap, new Interfaces.SignUpApiResponse() {

                    @Override
                    public void OnResponse(Response<SignUpResponse> response) {

                        if (response.code() == 200) {

                            // Sign up successful
                            // Verify OTP
                            Intent intent = new Intent(OnBoardingActivity.this, VerificationActivity.class);
                            // The number comes from preferences, written in the login 200 branch;
                            // that branch, through showSignUpDialog, is the only path that reaches
                            // signUp.
                            intent.putExtra("mobile", preferenceHelper.getMobileNumber());
                            startActivity(intent);
                            finish();

                        } else if (response.code() == 400) {
                            /*Bad request*/
                            ErrorMessage responseError = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                            utils.showToast(responseError.getMessage());

                        } else if (response.code() == 401) {
                            /*Unauthorized*/
                            ErrorMessage responseError = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                            utils.showToast(responseError.getMessage());
                        } else {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }
                }, throwable -> {

            // Same rule as login: an HttpException toasts only for 500 or 404, any other
            // throwable shows the generic message.
            try {
                if (throwable instanceof HttpException) {
                    //We had non-2XX http error
                    HttpException httpException = (HttpException) throwable;
                    int statusCode = httpException.code();
                    if (statusCode == 500 || statusCode == 404) {
                        utils.showToast(getString(R.string.error_msg));
                    }
                } else {
                    utils.showToast(getString(R.string.error_msg));
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slide timer runs on its own thread and would go on posting to this screen's pager.
        timer.cancel();
    }
}
