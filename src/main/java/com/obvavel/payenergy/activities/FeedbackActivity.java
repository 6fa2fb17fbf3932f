/*
 * Shows the receipt for a completed payment, built from values passed in the launching intent's
 * extras, and offers a button back to the dashboard. The share button shows only a "Coming Soon"
 * toast. Two helpers render a layout to a bitmap and save a bitmap into the device's shared image
 * store, returning its Uri.
 */
package com.obvavel.payenergy.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewBold;

import java.io.ByteArrayOutputStream;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButtonBold btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP closes the screens stacked above an existing dashboard, so pressing
                // back on the dashboard does not return here; finish() ends this receipt either
                // way.
                Intent intent = new Intent(FeedbackActivity.this, MainDashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        ButtonBold btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Toast.makeText(FeedbackActivity.this, "Coming Soon...", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        initReceipt();
    }


    /**
     * Each view is filled from one extra key. A missing string key shows empty text. The amount
     * must be stored as an int, since Bundle.getInt returns 0 for a missing or differently typed
     * value. Example: amount 1500 shows "KES 1500" in both the top banner and the detail row.
     */
    private void initReceipt() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                try {
                    TextViewBold txtDate = findViewById(R.id.txtDate);
                    // All fields share one try block, so an exception here, from Utils.parseDate
                    // or a missing view, leaves every later field unfilled.
                    txtDate.setText(Utils.parseDate(data.getString("date_created")));

                    TextViewBold txtRefNumber = findViewById(R.id.txtRefNumber);
                    txtRefNumber.setText(data.getString("reference_number"));

                    TextViewBold txtAmount = findViewById(R.id.txtAmount);
                    txtAmount.setText(String.format("KES %s", data.getInt("amount")));

                    TextViewBold topAmount = findViewById(R.id.top_amount);
                    topAmount.setText(String.format("KES %s", data.getInt("amount")));

                    TextViewBold txtDetails = findViewById(R.id.txtDetails);
                    txtDetails.setText(data.getString("details"));

                    TextViewBold txtPaidBy = findViewById(R.id.txtPaidBy);
                    txtPaidBy.setText(data.getString("phone_number"));

                    TextViewBold txtAccount = findViewById(R.id.txtAccount);
                    txtAccount.setText(data.getString("account_number"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Forces a measure and layout pass at the view's natural size, with 800 and 600 passed only as
     * unspecified hints, so the cache holds a fully laid out image.
     */
    private Bitmap getBitmapFromView(LinearLayout layout) {
        try {
            layout.setDrawingCacheEnabled(true);
            layout.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.UNSPECIFIED));
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
            layout.buildDrawingCache(true);
            // The cached bitmap is copied before the cache is disabled, because disabling it
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
            layout.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Saves the image to the shared image store with an empty title and description and returns
     * its content Uri. Any failure, including a null path from insertImage, makes it return null.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }
}
