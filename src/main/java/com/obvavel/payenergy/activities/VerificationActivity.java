/*
 * Runs the screen where the user enters the four-digit code texted to their phone, checks it with
 * the server, and on success stores the login and opens the dashboard. The code can also be picked
 * up from the SMS: onStart registers a retriever receiver, whose consent intent is launched for a
 * result, and onActivityResult puts a four-digit run from the message into the pin field. Four
 * entered digits trigger initVerifyCode, whose success path also registers the push token. A 60 s
 * timer keeps resend disabled, and a successful resendSMS restarts it.
 */
package com.obvavel.payenergy.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.broadcasts.SmsBroadcastReceiver;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.CreateFcmResponse;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.LoginResponse;
import com.obvavel.payenergy.models.VerifyCodeResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Keeps its Api, PreferenceHelper and Utils helpers, built in onCreate, for the whole screen; the
 * server calls answer through callbacks that update the views.
 */
public class VerificationActivity extends AppCompatActivity {

    private TextViewRegular txtCounter, txtError;
    private ImageView iconCloseDialog;
    private TextView wrongNumber, mobileText, resendSms;
    private PinEntryEditText pinEntryEditText;
    private Api api;
    private PreferenceHelper preferenceHelper;
    private Utils utils;
    /**
     * Taken from the "mobile" extra and used only for display; verification and resend read the
     * number stored in PreferenceHelper instead.
     */
    private String phoneNumber;

    /**
     * A new instance is built on every onStart, so onStop always unregisters the one most recently
     * registered.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * Held so that a restart can cancel the running countdown instead of leaving two timers
     * writing to txtCounter.
     */
    private CountDownTimer resendTimer;
    /**
     * Ties the consent intent launched by the receiver to the result handled in onActivityResult.
     */
    private static final int REQ_USER_CONSENT = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            phoneNumber = extras.getString("mobile");
        }

        // Must run before a code SMS arrives, or the retriever has no consent request to answer.
        initSmsReadingConsent();

        txtCounter = findViewById(R.id.txtCounter);
        iconCloseDialog = findViewById(R.id.iconCloseDialog);
        mobileText = findViewById(R.id.mobile_number);
        wrongNumber = findViewById(R.id.wrong_number);
        resendSms = findViewById(R.id.resend_sms);
        txtError = findViewById(R.id.txtError);
        pinEntryEditText = findViewById(R.id.txt_pin_entry);

        mobileText.setText(phoneNumber);
        api = new Api(this);
        preferenceHelper = new PreferenceHelper(this);
        utils = new Utils(this);

        // Resend starts disabled, because a code was just sent before this screen opened.
        countDownToResendSMS();

        if (pinEntryEditText.getText().toString() != null) {
            pinEntryEditText.setOnPinEnteredListener(str -> {
                // Only a full four-digit code is sent. Any other length clears the field, and the
                // pin is sent only when the device is online.
                if (str.toString().length() == 4) {
                    if (txtError.getVisibility() == View.VISIBLE) {
                        // Hides the error from an earlier rejected code, which also lets the 400
                        // branch of initVerifyCode show its message again.
                        txtError.setVisibility(View.GONE);
                    }

                    if (Utils.isInternetConnected(VerificationActivity.this)) {
                        try {
                            initVerifyCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    pinEntryEditText.setText(null);
                }
            });
        }

        // Sends the user back to onboarding to enter a different number.
        wrongNumber.setOnClickListener(v -> {
            goBackToOnboardingScreen();
        });

        iconCloseDialog.setOnClickListener(v -> {
            // Exit closes only this activity; Cancel leaves the dialog without doing anything.
            new MaterialDialog.Builder(VerificationActivity.this)
                    .title("Exit PayKit")
                    .content("Are you sure you want to exit PayKit?")
                    .negativeText("Cancel")
                    .positiveText("Exit")
                    .onPositive((dialog, which) -> {
                        finish();
                    })
                    .typeface(
                            Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf"),
                            Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf"))
                    .show();
        });

        resendSms.setOnClickListener(v -> {
            // Greys the link at once; it turns back to the primary colour only when the timer ends
            // or a code is rejected.
            resendSms.setTextColor(getResources().getColor(R.color.colorBlackLight));
            resendSMS();
        });
    }

    private void countDownToResendSMS() {
        // Counts 60 s in 1 s ticks. The seconds are not zero-padded, so 9 s left shows "00:9".
        // A new call replaces the running timer, and resend stays disabled until it ends.
        if (resendTimer != null) resendTimer.cancel();
        resendSms.setEnabled(false);
        resendTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part second, so 59,400 ms left shows "00:59".
                txtCounter.setText(String.format("00:%d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                // Clears the counter and re-enables resend with the primary colour.
                txtCounter.setText("");
                resendSms.setEnabled(true);
                resendSms.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }.start();
    }

    private void goBackToOnboardingScreen() {
        startActivity(new Intent(VerificationActivity.this, OnBoardingActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and the onboarding screen is then started in its place.
        super.onBackPressed();
        goBackToOnboardingScreen();
    }

    private void initSmsReadingConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender lets the consent prompt answer a code SMS from any number.
        Task<Void> task = client.startSmsUserConsent(null);

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });

        task.addOnFailureListener(e -> {
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQ_USER_CONSENT) {
            // The message is read only when the user allowed sharing it; a denial or an empty
            // result is ignored.
            if(resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    private void getOtpFromMessage(String message) {
        // The empty alternative lets a match start anywhere, so the first four consecutive digits
        // are taken. "Your code is 4821." gives "4821", and "123456" gives "1234".
        Pattern otpPattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = otpPattern.matcher(message);
        if(matcher.find()) {
            // A message with no four-digit run leaves the pin field unchanged.
            pinEntryEditText.setText(matcher.group(0));
        }
    }

    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();

        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The intent from the receiver opens the system consent prompt, whose answer
                // arrives in onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Registered in every onStart and removed in onStop. The two must stay paired, because
        // unregisterReceiver throws for a receiver that is not registered. Only a sender holding
        // the SMS retriever's permission (Play services) reaches it; it comes from another app,
        // so from Android 13 on it is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsBroadcastReceiver);
    }

    /**
     * Method to verify verification code
     */
    private void initVerifyCode() throws JSONException {
        HashMap<String, String> requestData = new HashMap<>();
        // Sends the stored number, not the one shown from the intent extra, together with the
        // entered pin.
        requestData.put("phone_number", preferenceHelper.getMobileNumber());
        requestData.put("verification_code", pinEntryEditText.getText().toString());
        api.verifyCode(
                requestData,
                new Interfaces.VerifyCodeApiResponse() {
                    @Override
                    public void OnResponse(Response<VerifyCodeResponse> response) {
                        if (response.code() == 200) {
                            VerifyCodeResponse verifyCodeResponse = response.body();
                            // Only the string "true" logs the user in; a 200 with any other value
                            // leaves the screen as it is.
                            if (verifyCodeResponse.getIs_logged_in().equals("true")) {
                                preferenceHelper.setAuthStatus(verifyCodeResponse.getIs_logged_in());
                                preferenceHelper.saveAccessToken(verifyCodeResponse.getToken());
                                // The token request is started and not awaited, so the dashboard
                                // opens while it is still pending.
                                initCreateFcm();
                                utils.showToast(verifyCodeResponse.getMessage());

                                Intent intent = new Intent(VerificationActivity.this, MainDashboardActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        } else if (response.code() == 400) {
                            ErrorMessage errorMessage = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                            // The message is set only while the error view is hidden, so a second
                            // rejection before the next full entry changes nothing on screen.
                            if (txtError.getVisibility() == View.GONE){
                                txtError.setVisibility(View.VISIBLE);
                                txtError.setText(errorMessage.getMessage());
                                pinEntryEditText.setText(null);
                                // A rejected code enables resend at once, even while the countdown
                                // is still running.
                                resendSms.setEnabled(true);
                                resendSms.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }
                        } else if (response.code() == 401) {
                            ErrorMessage errorMessage = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                            utils.showToast(errorMessage.getMessage());
                        } else {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }
                },
                error -> {
                    try {
                        // An HttpException toasts only for 500 and 404. Any other failure (no
                        // connection, a timeout) shows the generic message.
                        if (error instanceof HttpException) {
                            int code = ((HttpException) error).code();
                            if (code == 500 || code == 404) {
                                utils.showToast(getString(R.string.error_msg));
                            }
                        } else {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }

    private void resendSMS() {
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // Numbers without a country code are read as Kenyan because of the "KE" default
            // region.
            Phonenumber.PhoneNumber parsedNumber = phoneNumberUtil.parse(preferenceHelper.getMobileNumber(), "KE");
            // Only numbers that parse as valid mobile numbers are sent. Other valid numbers, such
            // as landlines, get the warning toast instead.
            if (phoneNumberUtil.isValidNumber(parsedNumber) && phoneNumberUtil.getNumberType(parsedNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                final HashMap<String, String> requestData = new HashMap<>();
                String e164Number = phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                // The server takes the E.164 form without the plus, so 0712345678 becomes
                // +254712345678 and then 254712345678.
                String formattedNumber = e164Number.replace("+", "");
                requestData.put("phone_number", formattedNumber);

                api.login(
                        requestData,
                        new Interfaces.LoginApiResponse() {
                            @Override
                            public void OnResponse(Response<LoginResponse> response) {
                                // Both the response path and the error path call
                                // dismissProgressDialog, whatever the outcome.
                                api.dismissProgressDialog();
                                if (response.code() == 200) {
                                    LoginResponse loginResponse = response.body();
                                    // Saves the normalised number so that the next verification
                                    // sends the same form.
                                    preferenceHelper.setMobileNumber(formattedNumber);
                                    // Disables resend again and restarts the 60 s wait for the new
                                    // code.
                                    countDownToResendSMS();
                                    Toast.makeText(VerificationActivity.this, loginResponse.getMessage(), Toast.LENGTH_LONG).show();
                                } else if (response.code() == 400) {
                                    ErrorMessage errorMessage = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                    utils.showToast(errorMessage.getMessage());
                                } else if (response.code() == 401) {
                                    ErrorMessage errorMessage = new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                    utils.showToast(errorMessage.getMessage());
                                } else {
                                    utils.showToast(getString(R.string.error_msg));
                                }
                            }
                        },
                        error -> {
                            api.dismissProgressDialog();
                            try {
                                if (error instanceof HttpException) {
                                    int code = ((HttpException) error).code();
                                    if (code == 500 || code == 404) {
                                        utils.showToast(getString(R.string.error_msg));
                                    }
                                } else {
                                    utils.showToast(getString(R.string.error_msg));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                );
            } else {
                utils.showToast("Please enter a validate mobile number!");
            }
        } catch (NumberParseException e) {
            // Shows the parser's own message when the stored number cannot be parsed at all.
            utils.showToast(e.getMessage());
        }
    }

    private void initCreateFcm() {
        // Only passes the call on to createFCM.
        createFCM();
    }

    /**
     * METHOD TO CREATE FCM TOKEN
     */
    private void createFCM() {
        try {
            HashMap<String, String> requestData = new HashMap<>();
            // Sends the app token saved in preferences, tagged with the platform "android".
            requestData.put("fcm_token", preferenceHelper.getAppToken());
            requestData.put("platform", "android");

            // The success and failure callbacks are empty, so the server's answer and any failure
            // have no effect on this screen.
            api.createFcmToken(
                    requestData,
                    new Interfaces.CreateFcmApiResponse() {
                        @Override
                        public void OnResponse(Response<CreateFcmResponse> response) {
                        }
                    },
                    error -> {
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
