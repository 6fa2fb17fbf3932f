/*
 * Hosts MyBillsFragment in fragment_container under a toolbar that becomes the support action bar.
 * The toolbar's navigation icon calls onBackPressed. The activity keeps no fields of its own, so
 * what the screen shows below the toolbar comes from that fragment.
 */
package com.obvavel.payenergy.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databinding.ActivityMyBillsBinding;
import com.obvavel.payenergy.fragments.MyBillsFragment;

/**
 * All of the user's bills: hosts MyBillsFragment in fragment_container under a toolbar.
 */
public class MyBillsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyBillsBinding binding = ActivityMyBillsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle("My Bills");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // After a re-creation the fragment manager restores the fragment already placed.
        if (savedInstanceState == null) {
            // replace puts the new fragment into fragment_container and removes any fragment
            // already there. commit schedules the change to run after this call returns, not at
            // once.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MyBillsFragment())
                    .commit();
        }
    }
}
