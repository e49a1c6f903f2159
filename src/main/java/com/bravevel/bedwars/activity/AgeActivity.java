/*
 * Asks for the user's age, stores whether they count as a child, then opens LoadActivity and
 * closes itself. When GdprPreferences.isGdprShow returns false, the prompt is skipped at creation.
 * Otherwise the done button must be pressed with a number entered, and the other button opens the
 * R.string.activity_pp_url address.
 */
package com.bravevel.bedwars.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityAgeBinding;
import com.bravevel.bedwars.preferences.ChildPreferences;
import com.bravevel.bedwars.preferences.GdprPreferences;

public class AgeActivity extends BaseActivity {

    private ActivityAgeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnPp.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.activity_pp_url)))));
        binding.btnDone.setOnClickListener(view -> checkChild());
        if (!GdprPreferences.isGdprShow(this)) {
            startLoad();
        }
    }

    private void checkChild() {
        try {
            // Empty or non-numeric text throws here, and the catch shows a hint toast and stays on
            // this screen.
            int age = Integer.parseInt(binding.etAge.getText().toString());
            // The threshold is inclusive: 13 stores not a child, and 12 stores child.
            if (age >= 13) {
                ChildPreferences.setIsChild(this, false);
            }
            else {
                ChildPreferences.setIsChild(this, true);
            }
            startLoad();
        }
        catch (Exception ignore) {
            Toast.makeText(this, R.string.activity_age_subtitle, Toast.LENGTH_SHORT).show();
        }
    }

    private void startLoad() {
        startActivity(LoadActivity.class);
        finish();
    }

}
