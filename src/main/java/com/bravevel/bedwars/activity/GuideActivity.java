package com.bravevel.bedwars.activity;

import android.os.Bundle;

import com.bravevel.bedwars.databinding.ActivityGuideBinding;
import com.bravevel.bedwars.enums.ToolbarState;

/**
 * Static guide screen; the toolbar marks Guide as the current tab.
 */
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.GUIDE);
        initAppmetrica();
        sendMetrica("GuideActivity");

        // Init is a no-op after the first screen in the process runs it.
        initAds();
        showBanner();
        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeBanner();
    }
}
