/*
 * Shows the add-new-bill layout under a toolbar titled with the discover-billers string. The
 * toolbar's drop-down icon acts as back navigation.
 */
package com.obvavel.payenergy.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obvavel.payenergy.R;

public class AddBillActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_bill);
        initToolbar();
    }

    private void initToolbar() {
        // The toolbar is looked up by the id toggle in this layout.
        Toolbar toolbar = findViewById(R.id.toggle);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_drop_down_white_24dp);
        toolbar.setTitle(getResources().getString(R.string.discover_billers));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

}
