/*
 * Static guide screen that only wires the toolbar back button to onBackPressed, logs one
 * "ModGuideActivity" event and initialises ads; it reads no mod and shows no banner or
 * interstitial.
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import com.bravevel.bedwars.databinding.ActivityModGuideBinding;

public class ModGuideActivity extends BaseActivity {

    private ActivityModGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTb();
        initAppmetrica();
        sendMetrica("ModGuideActivity");
        initAds();
    }

    private void initTb() {
        binding.tb.btnBack.setOnClickListener(v -> onBackPressed());
    }
}
