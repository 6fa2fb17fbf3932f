package com.obvavel.payenergy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databinding.ActivityTransactionDetailsBinding;
import com.obvavel.payenergy.utils.Utils;

/**
 * Receipt of one bill payment, filled from the extras that the transaction lists put:
 * phone_number, name, amount, mpesa_code, status, token, kplc_units, transaction_time,
 * account_number and, from the history list, receipt (the payment's reference number, the one
 * FeedbackActivity shows). Done closes it; Share sends the receipt's text as plain text.
 */
public class TransactionDetails extends AppCompatActivity {

    private ActivityTransactionDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle data = getIntent().getExtras();
        if (data == null) {
            data = new Bundle();
        }

        String status = extra(data, "status");
        String amount = String.format("KES %s", extra(data, "amount"));
        String date = "";
        try {
            // transaction_time is "yyyy-MM-dd HH:mm:ss"; a malformed value leaves the date blank.
            date = String.format("%s %s", Utils.parseDate(data.getString("transaction_time")),
                    Utils.parseTime(data.getString("transaction_time")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.paymentStatus.setText(status);
        binding.topAmount.setText(amount);
        binding.txtAmount.setText(amount);
        binding.txtDate.setText(date);
        binding.txtRefNumber.setText(reference(data));
        binding.txtPaidBy.setText(extra(data, "phone_number"));
        binding.txtAccount.setText(extra(data, "account_number"));
        binding.txtDetails.setText(details(data));
        initStatusIcon(status);

        final String shareText = String.format("%s\nAmount: %s\nAccount: %s\nRef: %s\nDate: %s\nStatus: %s",
                details(data), amount, extra(data, "account_number"), reference(data), date, status);

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);
            }
        });
    }

    /**
     * The receipt number; a caller that sends none leaves the M-PESA code in its place.
     */
    private String reference(Bundle data) {
        String receipt = extra(data, "receipt");
        return TextUtils.isEmpty(receipt) ? extra(data, "mpesa_code") : receipt;
    }

    /**
     * The payee name, then the token and units of a prepaid purchase and the M-PESA code when
     * it is not already the reference, each on its own line when present.
     */
    private String details(Bundle data) {
        StringBuilder details = new StringBuilder(extra(data, "name"));
        if (!TextUtils.isEmpty(extra(data, "token"))) {
            details.append("\nToken: ").append(extra(data, "token"));
        }
        if (!TextUtils.isEmpty(extra(data, "kplc_units"))) {
            details.append("\nUnits: ").append(extra(data, "kplc_units"));
        }
        if (!TextUtils.isEmpty(extra(data, "mpesa_code")) && !extra(data, "mpesa_code").equals(reference(data))) {
            details.append("\nM-PESA: ").append(extra(data, "mpesa_code"));
        }
        return details.toString().trim();
    }

    /**
     * Same status words and art as the wallet history rows: SUCCESS, FAILED and PROCESSING. Any
     * other status leaves the layout's own icon.
     */
    private void initStatusIcon(String status) {
        if (status.contains("SUCCESS")) {
            binding.imageStatusBackground.setImageResource(R.drawable.transaction_success_background);
            binding.imageStatus.setImageResource(R.drawable.baseline_done_24);
        } else if (status.contains("FAILED")) {
            binding.imageStatusBackground.setImageResource(R.drawable.transaction_canceled_background);
            binding.imageStatus.setImageResource(R.drawable.baseline_close_24);
        } else if (status.contains("PROCESSING")) {
            binding.imageStatusBackground.setImageResource(R.drawable.transaction_pending_background);
            binding.imageStatus.setImageResource(R.drawable.ic_baseline_access_time_24);
        }
    }

    /**
     * Extras differ in type between callers (amount is an int, units may be a number), so each is
     * read as text. A missing extra reads as "".
     */
    private static String extra(Bundle data, String key) {
        Object value = data.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
