/*
 * Pays a bill for an account passed in through the intent. onCreate copies the extras into fields,
 * then loads the biller's logo and fills and wires the form. The Pay button validates the form and
 * asks for confirmation in a dialog; only when online does it post the payment through
 * api.submitPayment, and the response decides between opening the receipt and showing a toast. The
 * contacts icon goes through an EasyPermissions check before the picker opens, and
 * onActivityResult writes the picked number back into the phone field. The switch is read at the
 * moment of the click, so toggling it any time before paying changes the method.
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
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.databinding.ActivityPaybillBinding;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.PaymentResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Pays the account that AddAccountActivity verified, whose details arrive in the extras
 * unique_transaction_id, biller_id, balance, owner, account_nickname and account_number. The
 * switch picks the wallet; off, the bill is paid by M-PESA from the phone number entered or
 * picked from contacts. A completed payment opens FeedbackActivity with its receipt.
 */
public class PayBillActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Same request codes as WalletTransactions: RC_READ_CONTACTS for the permission request,
     * READ_CONTACTS_REQUEST for the contact picker.
     */
    private static final int RC_READ_CONTACTS = 100;
    /**
     * Request code for the contact picker. onActivityResult uses this value to tell the picker's
     * result apart from the return from the settings screen.
     */
    private static final int READ_CONTACTS_REQUEST = 101;
    private static final String read_contacts_permission = Manifest.permission.READ_CONTACTS;
    /**
     * Values sent as payment_method.
     */
    public static final String PAY_FROM_WALLET = "wallet";
    public static final String PAY_VIA_MPESA = "mpesa";

    private ActivityPaybillBinding binding;
    private Api api;
    private DatabaseHelper databaseHelper;
    private PreferenceHelper preferenceHelper;
    private Utils utils;
    /**
     * Comes from the verify step. getIntExtra leaves 0 when the extra is missing, and the value is
     * posted back unchanged as unique_transaction_id.
     */
    private int uniqueTransactionId;
    /**
     * The amount owing, as a whole number. Only a positive value prefills the amount field.
     */
    private int balance;
    private String billerId;
    private String owner;
    private String accountNickname;
    private String accountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaybillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceHelper = new PreferenceHelper(this);
        databaseHelper = new DatabaseHelper(this);
        utils = new Utils(this);
        api = new Api(this);

        Intent intent = getIntent();
        // Int extras default to 0 and string extras to null when the caller leaves them out.
        uniqueTransactionId = intent.getIntExtra("unique_transaction_id", 0);
        billerId = intent.getStringExtra("biller_id");
        balance = intent.getIntExtra("balance", 0);
        owner = intent.getStringExtra("owner");
        accountNickname = intent.getStringExtra("account_nickname");
        accountNumber = intent.getStringExtra("account_number");

        initToolbar();
        initBillerIcon();
        initViews();
    }

    private void initToolbar() {
        binding.toolbarPayBill.setNavigationIcon(R.drawable.ic_back_black);
        binding.toolbarPayBill.setTitle("Pay Bill");
        setSupportActionBar(binding.toolbarPayBill);
        binding.toolbarPayBill.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The logo of the biller with the id passed in, from the stored billers. With no logo the
     * bundled drawable is shown; both outcomes hide the spinner.
     */
    private void initBillerIcon() {
        // Starts empty, so no matching biller, or a match whose logo is null, falls through to the
        // bundled drawable.
        String logo = "";
        List<Biller> billers = databaseHelper.getBillers();
        // The loop does not stop at a match: with duplicate ids, the last biller with a non-null
        // logo wins.
        for (Biller biller : billers) {
            // Ids are compared as text, so a biller with id 7 matches the extra "7". A null
            // billerId never matches, because equals with null is false.
            if (String.valueOf(biller.getId()).equals(billerId) && biller.getLogo() != null) {
                logo = biller.getLogo();
            }
        }
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                binding.progressBillerIcon.setVisibility(View.GONE);
                binding.iconBiller.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                binding.progressBillerIcon.setVisibility(View.GONE);
                binding.iconBiller.setVisibility(View.VISIBLE);
            }
        };
        if (logo.isEmpty()) {
            Picasso.get().load(R.drawable.fevicon).into(binding.iconBiller, callback);
        } else {
            Picasso.get().load(logo).into(binding.iconBiller, callback);
        }
    }

    private void initViews() {
        // The account was verified on the previous screen; it is shown here, not edited.
        binding.txtNickname.setText(accountNickname);
        binding.edtACName.setText(owner);
        binding.edtACNumber.setText(accountNumber);
        binding.edtACName.setEnabled(false);
        binding.edtACNumber.setEnabled(false);
        binding.iconSelectAC.setVisibility(View.GONE);

        // An amount owing on the account is offered as the amount to pay.
        if (balance > 0) {
            // A balance of 1500 becomes the text "1500". A balance of zero or less leaves the
            // field as the layout set it.
            binding.edtBillAmount.setText(String.valueOf(balance));
        }
        // The M-PESA number defaults to the user's own stored number. The user can edit it or
        // replace it from contacts.
        binding.edtBillMobileNumber.setText(preferenceHelper.getMobileNumber());
        // Today's date on the device, formatted with Joda-Time as a two-digit day, a short month
        // name and a four-digit year.
        binding.date.setText(new DateTime().toString("dd MMM, yyyy"));
        // The prefilled amount was set before the watcher below was attached, so the total is
        // drawn here once by hand.
        showTotal();
        // Matches the labels and the phone row to the switch's starting state from the layout. The
        // listener below handles later changes.
        showPaymentMethod(binding.switchPay.isChecked());

        binding.edtBillAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reparses the field, so the total follows the current text and falls
                // to 0 for text that is not a whole number.
                showTotal();
            }
        });

        binding.switchPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                showPaymentMethod(checked);
            }
        });

        binding.iconContactList.setOnClickListener(v -> readContactsTask());

        binding.btnPayViaMpesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean fromWallet = binding.switchPay.isChecked();
                // Parsed once here, so the confirmation text and the posted amount use the same
                // value.
                int amount = amount();
                // Checks run in order amount, number present, number format; the phone number is
                // checked only for M-PESA. The server checks the amount's value.
                if (TextUtils.isEmpty(binding.edtBillAmount.getText())) {
                    // setError marks the field and shows the message. The else-if chain ends here,
                    // so no other check runs on this click.
                    binding.edtBillAmount.setError("Please enter an amount");
                } else if (!fromWallet && TextUtils.isEmpty(binding.edtBillMobileNumber.getText())) {
                    binding.edtBillMobileNumber.setError("Please enter phone number");
                } else if (!fromWallet && !Utils.validPhoneNumber(binding.edtBillMobileNumber.getText().toString())) {
                    // Utils.validPhoneNumber decides which formats are accepted. The number is
                    // sent later in the form that Utils.formatPhoneNumber returns.
                    binding.edtBillMobileNumber.setError("Please enter a valid phone number");
                } else {
                    confirmPayment(amount, fromWallet);
                }
            }
        });
    }

    /**
     * The amount typed, or 0 when the field is empty or not a whole number.
     */
    private int amount() {
        try {
            // Trimming lets " 250 " parse as 250. Text such as "12.5", or "99999999999", which is
            // beyond int range, throws and yields 0.
            return Integer.parseInt(binding.edtBillAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showTotal() {
        binding.totalAmount.setText(Utils.formatCurrency(amount(), false));
    }

    /**
     * The wallet needs no phone number, so its row is hidden while the switch is on.
     */
    private void showPaymentMethod(boolean fromWallet) {
        binding.layoutPhoneNumber.setVisibility(fromWallet ? View.GONE : View.VISIBLE);
        binding.deductedFrom.setText(fromWallet ? "Wallet" : "M-PESA");
        binding.btnPayViaMpesa.setText(fromWallet ? "Pay from Wallet" : "Pay via M-PESA");
    }

    private void confirmPayment(int amount, boolean fromWallet) {
        // The message shows the amount as a plain integer: 250 gives "pay Kes 250 to", followed by
        // the nickname and the account number.
        new MaterialDialog.Builder(PayBillActivity.this)
                .title("Pay Bill")
                .content(String.format("Are you sure you want to pay Kes %s to %s account %s %s?",
                        amount, accountNickname, accountNumber, fromWallet ? "from your wallet" : "via M-PESA"))
                .negativeText("Cancel")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("Pay")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // When offline, no request is attempted.
                        if (Utils.isInternetConnected(PayBillActivity.this)) {
                            submitPayment(amount, fromWallet);
                        } else {
                            utils.showToast("Please connect to the internet and try again");
                        }
                    }
                })
                .typeface(Typeface.createFromAsset(getAssets(), "fonts/fira_bold.ttf"), Typeface.createFromAsset(getAssets(), "fonts/fira_regular.ttf"))
                .show();
    }

    /**
     * A 200 that carries a reference number is a completed payment and opens its receipt. A 200
     * without one is an M-PESA payment waiting for the payer to confirm it on the phone: the
     * server's message is shown. 400 and 401 show the server's message, other codes the generic
     * error.
     */
    private void submitPayment(int amount, boolean fromWallet) {
        // The map holds Object values, so the int amount and transaction id keep their number type
        // next to the string fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_token", preferenceHelper.getAppToken());
        params.put("billers_id", billerId);
        params.put("account_number", accountNumber);
        params.put("amount", amount);
        params.put("unique_transaction_id", uniqueTransactionId);
        params.put("payment_method", fromWallet ? PAY_FROM_WALLET : PAY_VIA_MPESA);
        // A wallet payment sends the user's stored number. An M-PESA payment sends the entered
        // number as Utils.formatPhoneNumber returns it.
        params.put("phone_number", fromWallet ? preferenceHelper.getMobileNumber()
                : Utils.formatPhoneNumber(binding.edtBillMobileNumber.getText().toString()));

        api.submitPayment(params, new Interfaces.PayApiResponse() {
            @Override
            public void OnResponse(Response<PaymentResponse> response) {
                if (response.code() == 200) {
                    // The body is read only on a 200. For other codes Retrofit leaves body() null
                    // and puts the payload in errorBody.
                    PaymentResponse payment = response.body();
                    // TextUtils.isEmpty treats a null reference number like an empty one, so
                    // either case shows the message instead of the receipt.
                    if (TextUtils.isEmpty(payment.getReference_number())) {
                        utils.showToast(payment.getMessage());
                    } else {
                        // The keys FeedbackActivity reads; amount goes as an int.
                        Intent intent = new Intent(PayBillActivity.this, FeedbackActivity.class);
                        intent.putExtra("date_created", payment.getDate_created());
                        intent.putExtra("reference_number", payment.getReference_number());
                        intent.putExtra("amount", payment.getAmount());
                        intent.putExtra("details", payment.getMessage());
                        intent.putExtra("phone_number", payment.getPhone_number());
                        intent.putExtra("account_number", payment.getAccount_number());
                        startActivity(intent);
                        // Finishing removes the payment form from the back stack, so Back from the
                        // receipt does not return to it.
                        finish();
                    }
                } else if (response.code() == 400 || response.code() == 401) {
                    Gson gson = new Gson();
                    // The error body is a stream that can be read once. Gson maps its JSON onto
                    // ErrorMessage to get the text.
                    ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(), ErrorMessage.class);
                    utils.showToast(errorMessage.getMessage());
                } else {
                    utils.showToast(getString(R.string.error_msg));
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                try {
                    // Only an HttpException with code 500 or 404 shows a toast. Any other
                    // throwable ends without a message, and anything thrown here is only printed.
                    if (throwable instanceof HttpException) {
                        int errorCode = ((HttpException) throwable).code();
                        if (errorCode == 500 || errorCode == 404) {
                            utils.showToast(getString(R.string.error_msg));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The result arrives in onActivityResult under READ_CONTACTS_REQUEST.
     */
    private void readContacts() {
        // ACTION_PICK on the contacts URI opens the system picker. The picker returns the chosen
        // contact's URI in the result's data.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, READ_CONTACTS_REQUEST);
    }

    /**
     * EasyPermissions calls this method again by itself once every permission requested under
     * RC_READ_CONTACTS is granted. That call is what opens the picker after a grant.
     */
    @AfterPermissionGranted(RC_READ_CONTACTS)
    private void readContactsTask() {
        if (EasyPermissions.hasPermissions(this, read_contacts_permission)) {
            readContacts();
        } else {
            // Shows the rationale string when the system calls for one, then asks for the
            // permission under RC_READ_CONTACTS.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_contacts),
                    RC_READ_CONTACTS,
                    read_contacts_permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a denial with "don't ask again" leads to the settings dialog. An ordinary denial
        // leaves the phone field as it was.
        if (EasyPermissions.permissionPermanentlyDenied(PayBillActivity.this, read_contacts_permission)) {
            new AppSettingsDialog.Builder(PayBillActivity.this).build().show();
        }
    }

    /**
     * Fills the phone number with the picked contact's number; with several, the last one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // On return from the app settings screen, the check runs again and opens the picker if
            // the permission was granted there.
            readContactsTask();
        } else if (requestCode == READ_CONTACTS_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                Uri result = data.getData();
                Cursor contact = getContentResolver().query(result, null, null, null, null);
                if (contact.moveToFirst()) {
                    String id = contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
                    String hasPhone = contact.getString(contact.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER is "1" when the contact has at least one number. The text
                    // is parsed, hence the NumberFormatException catch.
                    if (Integer.parseInt(hasPhone) == 1) {
                        // Phone numbers live in a separate table, selected here by CONTACT_ID
                        // bound to the contact's _ID.
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        while (phones.moveToNext()) {
                            binding.edtBillMobileNumber.setText(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        }
                        phones.close();
                    }
                }
                contact.close();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
