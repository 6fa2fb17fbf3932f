/*
 * Lets the user enter or pick a biller account number, check it with the server, and move on to
 * payment. onCreate reads the biller details from the launching intent, keeps the biller name in
 * preferences and fills the fields. initViews then loads the logo and wires the continue button
 * and the saved-number picker. The biller name held in preferences is the key shared by the
 * picker's query, its delete path and the save step after verification. A 200 verification
 * response can save the number and then opens PayBillActivity with the returned details.
 */
package com.obvavel.payenergy.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.AccountNumbersAdapter;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.MeterNumber;
import com.obvavel.payenergy.models.VerifyAccountResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.EditTextRegular;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import retrofit2.HttpException;
import retrofit2.Response;

public class AddAccountActivity extends AppCompatActivity {

    public static final String BILLER_ACCOUNT = "";
    /**
     * Intent extra keys that the launching screen sets. onCreate reads each of them once.
     */
    public static final String BILLER_ID = "biller_id";
    public static final String BILLER_LOGO = "biller_logo";
    public static final String BILLER_NAME = "biller_name";
    private Api api;
    private String billerAccount;
    private String billerId;
    private String billerLogo;
    private String billerName;
    private DatabaseHelper databaseHelper;
    private EditTextRegular edtAccountNickname;
    private EditTextRegular edtAccountNumber;
    private ImageView iconBiller;
    private ImageView iconSelectAccount;
    private PreferenceHelper preferenceHelper;
    private ProgressBar progressBar;
    /**
     * When checked, a number that verifies is stored locally so it shows up in the picker next
     * time.
     */
    private SwitchCompat switchSaveAccountNumber;
    private Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        databaseHelper = new DatabaseHelper(this);
        preferenceHelper = new PreferenceHelper(this);
        // The name is written to preferences before the picker check below, because that check
        // reads it back from there.
        preferenceHelper.setBillerName(getIntent().getStringExtra(BILLER_NAME));
        utils = new Utils(this);
        api = new Api(this);
        edtAccountNickname = findViewById(R.id.edtACNickname);
        edtAccountNumber = findViewById(R.id.edtACNumber);
        switchSaveAccountNumber = findViewById(R.id.switchSaveAccount);
        iconSelectAccount = findViewById(R.id.iconSelectAC);
        progressBar = findViewById(R.id.progressBillerIcon);
        iconBiller = findViewById(R.id.iconBiller);
        // The picker icon is hidden when no numbers are stored under this biller's name (the
        // BILLER_NAME extra, kept in preferences above).
        if (databaseHelper.meterNumbers(preferenceHelper.getBillerName()).isEmpty() && iconSelectAccount.getVisibility() == View.VISIBLE) {
            iconSelectAccount.setVisibility(View.GONE);
        }
        billerName = getIntent().getStringExtra(BILLER_NAME);
        billerId = getIntent().getStringExtra(BILLER_ID);
        billerLogo = getIntent().getStringExtra(BILLER_LOGO);
        billerAccount = getIntent().getStringExtra(BILLER_ACCOUNT);
        // The nickname field defaults to the biller name, and the account field is prefilled with
        // any number passed in.
        edtAccountNickname.setText(billerName);
        edtAccountNumber.setText(billerAccount);
        // initViews must run after the extras are read, since it uses billerLogo straight away.
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarAddAccount);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setTitle(getResources().getString(R.string.verify_number));
        setSupportActionBar(toolbar);
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initViews() {
        // An empty logo URL falls back to the bundled drawable instead of a network load.
        if (billerLogo.isEmpty()) {
            Picasso.get().load(R.drawable.fevicon).into(findViewById(R.id.iconBiller), new Callback() {

                // Both callbacks do the same thing, so the spinner gives way to the icon whether
                // the image loads or fails. A bad URL therefore never leaves the spinner showing.
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                    iconBiller.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    progressBar.setVisibility(View.GONE);
                    iconBiller.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Picasso.get().load(billerLogo).into(findViewById(R.id.iconBiller), new Callback() {

                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                    iconBiller.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    progressBar.setVisibility(View.GONE);
                    iconBiller.setVisibility(View.VISIBLE);
                }
            });
        }
        findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty account number gets an inline field error and no request is sent.
                if (TextUtils.isEmpty(edtAccountNumber.getText().toString())) {
                    edtAccountNumber.setError("Please enter your account number");
                } else if (Utils.isInternetConnected(AddAccountActivity.this)) {
                    // Any exception thrown while building or sending the request is printed and
                    // swallowed, so the button just does nothing.
                    try {
                        verifyAccount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    utils.showToast("Please connect to the internet and try again");
                }
            }
        });
        iconSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is inflated with no parent because the dialog below hosts it as its
                // custom view.
                View view = LayoutInflater.from(AddAccountActivity.this).inflate(R.layout.layout_account_numbers_list, null);
                final MaterialDialog materialDialog = new MaterialDialog.Builder(AddAccountActivity.this)
                        .title("Select Account")
                        .customView(view, false)
                        .positiveText("Okay")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            // The Okay button adds no action of its own.
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .typeface(
                                Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf"),
                                Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf"))
                        .show();
                // The list is filled after show() and re-queried each time the picker opens, so
                // numbers deleted earlier no longer appear.
                RecyclerView recyclerView = view.findViewById(R.id.listAccountNumbers);
                AccountNumbersAdapter accountNumbersAdapter = new AccountNumbersAdapter(
                        databaseHelper.meterNumbers(preferenceHelper.getBillerName()),
                        new AccountNumbersAdapter.OnAccountNumberCheckedListener() {
                            // Picking a number only fills the field. Verification still waits for
                            // the continue button.
                            public void OnAccountNumberChecked(int position, MeterNumber meterNumber) {
                                edtAccountNumber.setText(meterNumber.getMeter_number());
                            }
                        },
                        new AccountNumbersAdapter.OnDeleteAccountNumberListener() {
                            public void OnAccountNumberDeleted(int position, final MeterNumber meterNumber) {
                                new MaterialDialog.Builder(AddAccountActivity.this).title("Remove Account")
                                        .content("Are you sure you want to remove this account number?")
                                        .positiveText("Remove")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                // After a removal the stored list is checked again;
                                                // if it is now empty, the picker icon is hidden. The
                                                // list dialog is then dismissed so its adapter,
                                                // which still holds the removed entry, is not shown
                                                // any longer.
                                                databaseHelper.removeMeterNumber(meterNumber);
                                                if (databaseHelper.meterNumbers(preferenceHelper.getBillerName()).isEmpty() && iconSelectAccount.getVisibility() == View.VISIBLE) {
                                                    iconSelectAccount.setVisibility(View.GONE);
                                                }
                                                // The toast names the biller, not the removed
                                                // number.
                                                utils.showToast(String.format("You have successfully removed %s account number", preferenceHelper.getBillerName()));
                                                materialDialog.dismiss();
                                            }
                                        })
                                        .typeface(
                                                Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf"),
                                                Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf"))
                                        .show();
                            }
                        });
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(AddAccountActivity.this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(accountNumbersAdapter);
            }
        });
    }

    private void verifyAccount() {
        // Form fields sent with the verification request. The account number is read from the
        // field at call time.
        HashMap<String, String> params = new HashMap<>();
        params.put("account_number", edtAccountNumber.getText().toString());
        params.put("app_token", preferenceHelper.getAppToken());
        params.put("billers_id", billerId);
        api.verifyAccount(params, new Interfaces.AccountVerificationApiResponse() {
            public void OnResponse(Response<VerifyAccountResponse> response) {
                if (response.code() == 200) {
                    VerifyAccountResponse verifyAccountResponse = response.body();
                    try {
                        // The number is saved only when the switch is on and the number is not
                        // already stored. The lookup is by number alone, whatever the biller.
                        if (switchSaveAccountNumber.isChecked() && !databaseHelper.checkIfAccountNumberExists(edtAccountNumber.getText().toString())) {
                            MeterNumber meterNumber = new MeterNumber();
                            meterNumber.setMeter_number(edtAccountNumber.getText().toString());
                            // The description is set to the biller name so that the picker's query
                            // for this biller finds the entry.
                            meterNumber.setMeter_description(preferenceHelper.getBillerName());
                            meterNumber.setType(verifyAccountResponse.getOwner());
                            databaseHelper.addMeterNumber(meterNumber);
                        }
                        // PayBillActivity receives the server's transaction id, balance and owner,
                        // plus the nickname and number the user entered.
                        Intent i = new Intent(AddAccountActivity.this, PayBillActivity.class);
                        i.putExtra("unique_transaction_id", verifyAccountResponse.getUnique_transaction_id());
                        i.putExtra("biller_id", billerId);
                        i.putExtra("balance", verifyAccountResponse.getBalance());
                        i.putExtra("owner", verifyAccountResponse.getOwner());
                        i.putExtra("account_nickname", edtAccountNickname.getText().toString());
                        i.putExtra("account_number", edtAccountNumber.getText().toString());
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 400) {
                    // Codes 400 and 401 are handled the same way: the error body is parsed as
                    // ErrorMessage JSON and its message is shown.
                    utils.showToast(new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class).getMessage());
                } else if (response.code() == 401) {
                    utils.showToast(new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class).getMessage());
                } else {
                    // Any other code shows the generic error string.
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable t) {
                try {
                    // Only an HttpException with code 500 or 404 produces a toast. Every other
                    // failure is silent.
                    if (t instanceof HttpException) {
                        int code = ((HttpException) t).code();
                        if (code == 500 || code == 404) {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Package-level access for the auth response handlers.
    PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    /**
     * Re-sends the request using the fields' current contents. AuthResponseHandler calls it after
     * saving a new access token.
     */
    void retryVerifyAccount() {
        verifyAccount();
    }
}
