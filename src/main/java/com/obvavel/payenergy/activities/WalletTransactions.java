/*
 * Backs the wallet screen, which lets the user deposit funds or transfer to a phone number, and
 * shows the balance. onCreate binds the views, starts the balance and transaction-type requests,
 * and wires the buttons so that each one checks its fields and asks for confirmation before any
 * request is sent. A confirmed transfer is posted and, on a 200 reply, opens a dialog that
 * collects a verification code and passes it to verifyTransaction; a success there clears the form
 * and reloads the balance. The contacts icon runs a permission-gated contact picker that fills the
 * recipient field. The spinner sets TRX_TYPE_ID and the icon sets TRX_TYPE, and later requests and
 * results read these two fields.
 */
package com.obvavel.payenergy.activities;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.AdapterTransactionTypes;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Auth;
import com.obvavel.payenergy.models.Balance;
import com.obvavel.payenergy.models.DepositResponse;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.PayKitTrxResponse;
import com.obvavel.payenergy.models.SuccessMessage;
import com.obvavel.payenergy.models.TransactionType;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements the EasyPermissions callbacks so the READ_CONTACTS request result can be routed back
 * through this activity.
 */
public class WalletTransactions extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final int RC_READ_CONTACTS = 100;
    /**
     * Request code for the contact picker; onActivityResult handles only a RESULT_OK reply that
     * carries this code.
     */
    private static final int READ_CONTACTS_REQUEST = 101;
    private static final String read_contacts_permission = Manifest.permission.READ_CONTACTS;
    private PreferenceHelper preferenceHelper;
    private Api api;
    private AppCompatButton btnDeposit,btnPayKitTrx;
    private EditText edtDepositAmount;
    /**
     * Package-private, so the callback classes in this package can clear these fields.
     */
    EditText edtPayKitTrxNumber,edtPayKitTrxAmount;
    private AppCompatSpinner spinnerTransactionType;
    /**
     * Set to "PAYKITTRX" by the contacts icon; onActivityResult writes a picked number into the
     * recipient field only when this contains that text.
     */
    private String TRX_TYPE = "";
    /**
     * Transaction type sent with a transfer. It starts at 1 and changes only when the spinner
     * reports a selection, so a transfer sent before the types load uses 1.
     */
    private int TRX_TYPE_ID = 1;
    private ImageView iconPayKitTrxContacts;
    /**
     * Package-private, so the outer callback classes can show toasts through it.
     */
    Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_wallet_transactions);
        preferenceHelper = new PreferenceHelper(WalletTransactions.this);
        api = new Api(WalletTransactions.this);
        utils = new Utils(this);

        iconPayKitTrxContacts = findViewById(R.id.iconPayKitTrxContacts);
        edtPayKitTrxNumber = findViewById(R.id.edtPayKitTrxNumber);
        edtPayKitTrxAmount = findViewById(R.id.edtPayKitTrxAmount);
        spinnerTransactionType = findViewById(R.id.spinnerTransactionType);
        edtDepositAmount = findViewById(R.id.edtDepositAmount);
        btnDeposit = findViewById(R.id.btnDeposit);
        btnPayKitTrx = findViewById(R.id.btnPayKitTrx);

        initToolbar();
        // Both calls are asynchronous. The balance text and the spinner fill in whenever their
        // replies arrive, and until then the spinner stays empty.
        initWalletBalance();
        initTransactionTypes();

        btnDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks only for empty text. Text such as "abc" or "10.5" passes here and is
                // refused later in depositFunds.
                if(TextUtils.isEmpty(edtDepositAmount.getText())){
                    edtDepositAmount.setError("Please enter an amount");
                }else{
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(WalletTransactions.this);
                    builder.title("Deposit Funds");
                    builder.content(String.format("Are you sure you want to deposit Kes %s via MPESA?",edtDepositAmount.getText().toString()));
                    builder.negativeText("Cancel");
                    builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    });
                    builder.positiveText("Deposit");
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // depositFunds returns before the reply arrives, so the dialog closes
                            // while the request is still pending.
                            depositFunds();
                            dialog.dismiss();
                        }
                    });
                    // Loads the bold font for the title and the regular font for the body from
                    // assets each time the dialog is built.
                    builder.typeface(Typeface.createFromAsset(getAssets(),"fonts/fira_bold.ttf"), Typeface.createFromAsset(getAssets(),"fonts/fira_regular.ttf"));
                    builder.show();
                }
            }
        });

        btnPayKitTrx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(edtPayKitTrxAmount.getText())){
                    edtPayKitTrxAmount.setError("Please enter an amount");
                }else if(TextUtils.isEmpty(edtPayKitTrxNumber.getText())){
                    edtPayKitTrxNumber.setError("Please enter recipient's phone number");
                }else {
                    // Validates the raw text. The formatted form from Utils.formatPhoneNumber is
                    // what the dialog shows and what submitPayKitTrx sends.
                    if(!Utils.validPhoneNumber(edtPayKitTrxNumber.getText().toString())){
                        edtPayKitTrxNumber.setError("Please enter a valid phone number");
                    }else {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(WalletTransactions.this);
                        builder.title("Transfer Funds");
                        // Uses the same formatting as submitPayKitTrx, so the number the user
                        // confirms is the one that is sent.
                        builder.content(String.format("Are you sure you want to transfer Kes %s to %s?",edtPayKitTrxAmount.getText().toString(),Utils.formatPhoneNumber(edtPayKitTrxNumber.getText().toString())));
                        builder.negativeText("Cancel");
                        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        });
                        builder.positiveText("Transfer");
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                initPayKitTrx();
                                dialog.dismiss();
                            }
                        });
                        builder.typeface(Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf"), Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf"));
                        builder.show();
                    }
                }
            }
        });

        iconPayKitTrxContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the permission check, so the tag is already in place when the picker
                // result comes back, even if a permission prompt came first.
                TRX_TYPE = "PAYKITTRX";
                readContactsTask();
            }
        });
    }

    /**
     * Clears the toolbar title and sets the back arrow so that tapping it runs onBackPressed.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_wallet_transactions);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only calls super, so back navigation simply finishes the activity.
        super.onBackPressed();
    }

    /**
     * Posts the app token and the amount from the field. The reply clears the field and reloads
     * the balance on success; a 400 shows the server's message and a 500 shows the generic one.
     */
    private void depositFunds(){
        HashMap<String, Object> map = new HashMap<>();
        // append parameters
        map.put("app_token", preferenceHelper.getAppToken());
        // Unlike the transfer, the amount is sent as an Integer. Text that does not parse as an int
        // (a decimal, or past the int range) is refused on the field and nothing is sent.
        try {
            map.put("amount", Integer.parseInt(edtDepositAmount.getText().toString()));
        } catch (NumberFormatException e) {
            edtDepositAmount.setError("Please enter a valid amount");
            return;
        }

        api.depositFunds(new Interfaces.ApiFundsDepositResponse() {
            @Override
            public void OnResponse(Response<DepositResponse> response) {
                // Any 2xx counts as success. A code outside 2xx other than 500 or 400, such as
                // 403, shows nothing.
                if(response.isSuccessful()){
                    DepositResponse depositResponse = response.body();
                    Toast.makeText(WalletTransactions.this, depositResponse.getMessage(), Toast.LENGTH_LONG).show();
                    edtDepositAmount.setText("");
                    //Call the balance API to update the balance
                    initWalletBalance();
                }else if(response.code() == 500){// Internal Server Error
                    utils.showToast(getString(R.string.error_msg));
                }else if(response.code() == 400){
                    // The 400 body is read as JSON into ErrorMessage, and its message is shown as
                    // it stands.
                    ErrorMessage error = new Gson().fromJson(response.errorBody().charStream(),ErrorMessage.class);
                    utils.showToast(error.getMessage());
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                // Any exception thrown while the message is being shown is printed and then
                // dropped.
                try{
                    // An HttpException shows the generic message for code 500 or 404 only; every
                    // other failure (no connection, a timeout, an unreadable reply) shows it too.
                    if(throwable instanceof HttpException){
                        int errorCode = ((HttpException) throwable).code();
                        if(errorCode == 500 || errorCode == 404){
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }else{
                        utils.showToast(getString(R.string.error_msg));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, map);
    }

    /**
     * Called by this activity and by the outer callbacks after a successful deposit, transfer or
     * verification; it only delegates to getWalletBalance.
     */
    final void initWalletBalance(){
        getWalletBalance();
    }

    private void getWalletBalance(){
        api.getWalletBalance(new Interfaces.WalletBalanceApiResponse() {
            @Override
            public void OnResponse(Response<Balance> response) {
                // A failed reply leaves the last balance text in place.
                if(response.isSuccessful()){
                    Balance balance = response.body();
                    // The view is looked up again for each reply rather than kept in a field.
                    TextViewRegular accBalance = findViewById(R.id.text_view_total_amount);
                    accBalance.setText(Utils.formatCurrency(balance.getBalance(),false));
                }
            }
        }, new Interfaces.onRetrofitError() {
            // Network failures are ignored, so the balance keeps whatever text it last had.
            @Override
            public void OnError(Throwable throwable) {

            }
        });
    }

    private void initTransactionTypes(){
        getTransactionTypes();
    }
    /**
     * Called at startup and again by WalletAuthResponseCallback after a new access token is saved;
     * each success replaces the spinner's adapter and listener.
     */
    private void getTransactionTypes() {

        api.getTransactionTypes(new Interfaces.ApiTransactionTypesResponse() {
            @Override
            public void OnResponse(Response<List<TransactionType>> response) {
                if (response.isSuccessful()) {
                    // The listener below captures this same list, so a spinner position always
                    // indexes the list the adapter was built from.
                    List<TransactionType> transactionTypes = response.body();
                    AdapterTransactionTypes adapterTransactionTypes = new AdapterTransactionTypes(WalletTransactions.this, transactionTypes);
                    spinnerTransactionType.setAdapter(adapterTransactionTypes);
                    spinnerTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Maps a position to an id. For example, selecting the third row (i =
                            // 2) stores transactionTypes.get(2)'s transaction_type_id.
                            TRX_TYPE_ID = transactionTypes.get(i).getTransaction_type_id();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                            // With no selection, this falls back to the same default that the
                            // field starts with.
                            TRX_TYPE_ID = 1;
                        }
                    });
                }
            }
        }, new Interfaces.onRetrofitError() {
            // Failures are ignored, so the spinner stays empty and transfers use type 1.
            @Override
            public void OnError(Throwable throwable) {

            }
        });

    }

    private void initPayKitTrx(){
        submitPayKitTrx();
    }
    /**
     * Sends every value as a String: the type id, the formatted recipient and the amount text as
     * typed, which has been checked only for being non-empty. A 200 reply starts verification
     * rather than completing the transfer.
     */
    private void submitPayKitTrx() {
        HashMap<String, Object> map = new HashMap<>();
        // append parameters
        map.put("transaction_type_id", String.valueOf(TRX_TYPE_ID));
        map.put("recipient", Utils.formatPhoneNumber(edtPayKitTrxNumber.getText().toString()));
        map.put("amount", edtPayKitTrxAmount.getText().toString());
        map.put("app_token", preferenceHelper.getAppToken());

        // The parameter map comes first here, while depositFunds passes it last.
        api.transferToPayKit(map, new Interfaces.ApiPayKitTrxResponse() {
            @Override
            public void OnResponse(Response<PayKitTrxResponse> response) {
                // Only exactly 200 opens the verification dialog. Other 2xx codes fall through to
                // the generic error.
                if(response.code() == 200){
                    PayKitTrxResponse payKitTrx = response.body();
                    Toast.makeText(WalletTransactions.this, payKitTrx.getMessage(), Toast.LENGTH_LONG).show();
                    //Show a dialog for the user to enter the verification code
                    final View customView = LayoutInflater.from(WalletTransactions.this).inflate(R.layout.layout_verify_transaction,null);
                    final EditText edtOTP = customView.findViewById(R.id.edtOTP);
                    final TextView txtErrorMessage = customView.findViewById(R.id.txtErrorMessage);
                    edtOTP.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Hides the error only once the code has two or more characters. For
                            // example, typing "1" keeps the message, and "12" hides it.
                            if(charSequence.length() > 1){
                                if(txtErrorMessage.getVisibility() == View.VISIBLE){
                                    txtErrorMessage.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(WalletTransactions.this);
                    // autoDismiss(false) keeps the dialog open after a button press, which lets
                    // Verify stay open on empty input. This is why each button calls dismiss
                    // itself.
                    builder.autoDismiss(false)
                            .title("Verify Transaction")
                            .customView(customView,false)
                            .negativeText("Cancel")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveText("Verify")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if(TextUtils.isEmpty(edtOTP.getText())){
                                        // The text is set only when the error is hidden, so
                                        // tapping Verify repeatedly with an empty field changes
                                        // nothing more.
                                        if(txtErrorMessage.getVisibility() == View.GONE){
                                            txtErrorMessage.setVisibility(View.VISIBLE);
                                            txtErrorMessage.setText("Please enter verification code");
                                        }
                                    }else{
                                        // The dialog closes before the request is sent. A failed
                                        // verification therefore shows only a toast, and the user
                                        // has to start a new transfer to enter the code again.
                                        dialog.dismiss();
                                        verifyTransaction(edtOTP.getText().toString());
                                    }
                                }
                            })
                            .typeface(Typeface.createFromAsset(getAssets(),"fonts/fira_bold.ttf"), Typeface.createFromAsset(getAssets(),"fonts/fira_regular.ttf")).show();
                }else if(response.code() == 400 || response.code() == 401){
                    Gson gson = new Gson();
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(),ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                }else{
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                // The same failure handling as in depositFunds: for an HttpException only codes
                // 500 and 404 show a message, any other failure shows it, and exceptions raised
                // meanwhile are printed.
                try{
                    if(throwable instanceof HttpException){
                        int errorCode = ((HttpException) throwable).code();
                        if(errorCode == 500 || errorCode == 404){
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }else{
                        utils.showToast(getString(R.string.error_msg));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the system contact picker. The chosen contact arrives in onActivityResult under
     * READ_CONTACTS_REQUEST.
     */
    private void readContacts(){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, READ_CONTACTS_REQUEST);
    }
    /**
     * Because of the annotation, EasyPermissions calls this again after RC_READ_CONTACTS is
     * granted, so the picker opens without another tap on the icon.
     */
    @AfterPermissionGranted(RC_READ_CONTACTS)
    private void readContactsTask() {
        if (hasReadContactsPermission()) {
            // Have permission, do the thing!
            readContacts();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_contacts),
                    RC_READ_CONTACTS,
                    read_contacts_permission);
        }
    }
    private boolean hasReadContactsPermission() {
        return EasyPermissions.hasPermissions(this, read_contacts_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing. Only a permanent denial offers the app settings screen,
        // because the system will not show the prompt again.
        if (EasyPermissions.permissionPermanentlyDenied(WalletTransactions.this,read_contacts_permission)) {
            new AppSettingsDialog.Builder(WalletTransactions.this).build()
                    .show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings this rechecks the permission, then either opens the picker or
        // asks again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Returned from the app settings screen, try reading contacts again
            readContactsTask();
        } else if (requestCode == READ_CONTACTS_REQUEST && resultCode == RESULT_OK){
            Cursor contact = null;
            try {
                Uri result=data.getData();
                String id=null;
                String phoneNo = null;
                contact = getContentResolver().query(result,null,null,null,null);
                // moveToFirst is false when the URI matches no row, and then nothing is filled in.
                if(contact.moveToFirst()){
                    id= contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
                    String hasPhone=contact.getString(contact.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER is read as a string and parsed. A value that is not a
                    // number is caught by the NumberFormatException handler below.
                    if(Integer.parseInt(hasPhone)==1){
                        // Looks up phone rows whose CONTACT_ID matches the picked contact, with
                        // the id passed as a selection argument.
                        Cursor phones=getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = ?",new String[]{id},null);
                        // Each number overwrites the field, so the last row wins. A contact with a
                        // mobile number and then a work number ends up showing the work number.
                        while (phones.moveToNext()){
                            phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            if( TRX_TYPE.contains("PAYKITTRX") ){
                                edtPayKitTrxNumber.setText(phoneNo);
                            }
                        }
                        // This cursor is closed after the loop. The contact cursor is closed in
                        // finally, which runs even when parsing fails.
                        phones.close();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                if (contact != null) contact.close();
            }
        }
    }

    /**
     * The request map holds only the code the user entered.
     */
    private void verifyTransaction(String verificationCode){
        HashMap<String, Object> map = new HashMap<>();
        // append parameters
        map.put("verification_code", verificationCode);

        api.verifyTransaction(map, new Interfaces.VerifyTransactionResponse() {
            @Override
            public void OnResponse(Response<SuccessMessage> response) {
                // On 200 the form is cleared and the balance reloaded, which mirrors what a
                // deposit does on success.
                if(response.code() == 200){
                    SuccessMessage successMessage = response.body();
                    utils.showToast(successMessage.getMessage());
                    edtPayKitTrxAmount.setText("");
                    edtPayKitTrxNumber.setText("");
                    //Call the balance API to update the balance
                    initWalletBalance();
                }else if(response.code() == 400){
                    Gson gson = new Gson();
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(),ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                }else{
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                // The same failure handling as for the transfer request.
                try{
                    if(throwable instanceof HttpException){
                        int errorCode = ((HttpException) throwable).code();
                        if(errorCode == 500 || errorCode == 404){
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }else{
                        utils.showToast(getString(R.string.error_msg));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Static nested class, so it reaches the activity only through the reference it is given,
     * which lets it call the private preferenceHelper and getTransactionTypes.
     */
    static class WalletAuthResponseCallback implements Interfaces.ApiAuthApiResponse {
        final WalletTransactions activity;

        WalletAuthResponseCallback(WalletTransactions activity) {
            this.activity = activity;
        }

        @Override
        public void OnResponse(Response<Auth> response) {
            if(response.isSuccessful()){
                Auth auth = response.body();
                // The token is saved before the types are requested again, and a failed reply does
                // neither.
                activity.preferenceHelper.saveAccessToken(auth.getAccess_token());
                activity.getTransactionTypes();
            }
        }
    }

}
