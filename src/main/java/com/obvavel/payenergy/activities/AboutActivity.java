/*
 * Builds the About screen in code on top of an inflated activity_main. A vertical LinearLayout
 * that fills the binding's root holds, in order, a toolbar, the app name and the version line. The
 * toolbar becomes the support action bar, and its navigation arrow calls onBackPressed, so it acts
 * like the system back key.
 */
package com.obvavel.payenergy.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obvavel.payenergy.BuildConfig;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databinding.ActivityMainBinding;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

/**
 * About screen from the dashboard menu: the app's name and version under a toolbar whose back
 * arrow closes it. activity_main holds no views, so they are added to its root here.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Both dimensions match the parent, so the column spans the whole root. Its
        // CENTER_HORIZONTAL gravity centres the name and version lines.
        binding.getRoot().addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Toolbar toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setTitle("About");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        content.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The name is the manifest's application label.
        TextViewBold txtAppName = new TextViewBold(this);
        txtAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // This overload's unit is scaled pixels, so the name grows or shrinks with the user's font
        // size setting.
        txtAppName.setTextSize(20);
        // setPadding takes raw pixels: 48 above the name and 8 below it, not scaled by screen
        // density.
        txtAppName.setPadding(0, 48, 0, 8);
        content.addView(txtAppName);

        TextViewRegular txtVersion = new TextViewRegular(this);
        txtVersion.setText(String.format("Version %s", BuildConfig.VERSION_NAME));
        content.addView(txtVersion);
    }
}
