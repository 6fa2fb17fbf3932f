/*
 * Lets the user register a new bill: it loads the biller list from the API into a spinner, checks
 * the bill name, account number and chosen biller, asks for confirmation in a dialog and then
 * posts the bill. The spinner's selection listener writes the chosen biller's name and id into two
 * shared fields. The save button's click handler reads those fields when it builds the request. A
 * successful reply clears both text fields so another bill can be entered, and error replies are
 * turned into toasts.
 */
package com.obvavel.payenergy.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.AdapterBillersSpinner;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.NewBillResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;

import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class AddNewBillActivity extends AppCompatActivity {


    private PreferenceHelper preferenceHelper;
    private Utils utils;
    private Api api;

    private AppCompatSpinner spinnerBillers;
    private EditTextRegular edtNewBillName;
    private EditTextRegular edtNewBillAccountNumber;
    private ButtonBold btnSaveBill;

    /**
     * Name and id of the biller picked in the spinner; an id of 0 means no biller has been picked
     * yet, and the save handler rejects it.
     */
    String SELECTED_BILLER = "";
    long SELECTED_BILLER_ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_bill);
        preferenceHelper = new PreferenceHelper(AddNewBillActivity.this);
        utils = new Utils(AddNewBillActivity.this);
        api = new Api(this);

        spinnerBillers = findViewById(R.id.spinnerBillers);
        edtNewBillName = findViewById(R.id.edtNewBillName);
        edtNewBillAccountNumber = findViewById(R.id.edtNewBillAccountNumber);
        btnSaveBill = findViewById(R.id.btnSaveBill);


        // The biller request is asynchronous, so the spinner and both selection fields stay empty
        // until its callback runs.
        initBillers();
        initToolbar();


        btnSaveBill.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtNewBillName.getText())) {
                utils.showToast("Please enter bill name");
            } else if (TextUtils.isEmpty(edtNewBillAccountNumber.getText())) {
                utils.showToast("Please enter account number");
            } else if (SELECTED_BILLER_ID == 0) {
                // Until the biller list has loaded there is no biller to add the bill under.
                utils.showToast("Please select a biller");
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(AddNewBillActivity.this);
                builder.title("Confirm New Bill");
                // Example: biller "X" and account "123" give "Are you sure you want to add X
                // account number 123?".
                builder.content(String.format("Are you sure you want to add %s account number %s?", SELECTED_BILLER, edtNewBillAccountNumber.getText().toString()));
                Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf");
                Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf");
                builder.typeface(bold, regular);
                builder.negativeText("Cancel");
                // Cancel runs no code of its own.
                builder.onNegative((dialog, which) -> {
                });
                builder.positiveText("Add");
                builder.onPositive((dialog, which) -> {
                    // The body sends the biller id as a string, the biller name shown in the
                    // spinner, and the bill name as its description; the text fields are read
                    // again here, at confirmation time, not when the dialog opened.
                    HashMap<String, Object> body = new HashMap<>();
                    body.put("biller_id", String.valueOf(SELECTED_BILLER_ID));
                    body.put("account_number", edtNewBillAccountNumber.getText().toString());
                    body.put("biller_name", SELECTED_BILLER);
                    body.put("description", edtNewBillName.getText().toString());
                    api.addNewBill(body, new Interfaces.AddNewBillResponse() {
                        @Override
                        public void OnResponse(Response<NewBillResponse> response) {
                            // Only status 200 counts as success; any other 2xx code such as 201
                            // falls to the final branch and shows the generic error.
                            if (response.code() == 200) {
                                NewBillResponse result = response.body();
                                utils.showToast(result.getMessage());

                                // Clearing the text fields leaves the spinner selection in place,
                                // so the next bill keeps the same biller.
                                edtNewBillAccountNumber.setText("");
                                edtNewBillName.setText("");

                            } else if (response.code() == 400) {
                                // For 400 and 401 the error body is parsed by Gson into
                                // ErrorMessage and its message is shown as the server sent it.
                                Gson gson = new Gson();
                                ErrorMessage message = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                utils.showToast(message.getMessage());
                            } else if (response.code() == 401) {
                                Gson gson = new Gson();
                                ErrorMessage message = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                                utils.showToast(message.getMessage());
                            } else {
                                utils.showToast(getString(R.string.error_msg));
                            }

                        }
                    }, new Interfaces.onRetrofitError() {
                        @Override
                        public void OnError(Throwable throwable) {
                            // An HttpException with code 500 or 404, and every other failure
                            // (no connection, a timeout), show the generic message.
                            try {
                                if (throwable instanceof HttpException) {
                                    int code = ((HttpException) throwable).code();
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
                    });
                });
                builder.show();

            }
        });


    }

    /**
     * Installs the toolbar as the action bar, with a back icon that behaves like the system back
     * button.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarAddNewBill);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setTitle("Add Bill");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    /**
     * Only starts the biller load; the list arrives later through the getBillers callback.
     */
    private void initBillers() {

        getBillers();


    }

    private void getBillers() {
        api.listBillers(new Interfaces.BillersListApiResponse() {
            @Override
            public void OnResponse(Response<List<Biller>> response) {

                // An error status has no body, so there is no list to show.
                if (!response.isSuccessful()) {
                    utils.showToast(getString(R.string.error_msg));
                    return;
                }
                List<Biller> billers = response.body();
                // The same list object backs the adapter and the selection listener, so a spinner
                // position indexes straight into it.
                AdapterBillersSpinner adapterBill = new AdapterBillersSpinner(AddNewBillActivity.this, billers);
                spinnerBillers.setAdapter(adapterBill);

                spinnerBillers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Android usually reports the initial selection (position 0) once the
                        // spinner is laid out, and that first call moves the fields off their
                        // empty defaults.
                        Biller biller = billers.get(position);
                        SELECTED_BILLER = biller.getName();
                        SELECTED_BILLER_ID = biller.getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Falls back to the first biller when the spinner reports no selection.
                        Biller biller = billers.get(0);
                        SELECTED_BILLER = biller.getName();
                        SELECTED_BILLER_ID = biller.getId();
                    }
                });


            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                // After a failed load the id stays 0, so the save handler keeps answering with the
                // biller prompt.
                utils.showToast(getString(R.string.error_msg));
            }
        });
    }
}
