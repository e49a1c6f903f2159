/*
 * Simple about screen. It inflates its layout, highlights the About toolbar button and reports an
 * analytics event, then shows the banner ad. The banner is shown again on every resume.
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import com.bravevel.bedwars.databinding.ActivityAboutBinding;
import com.bravevel.bedwars.enums.ToolbarState;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.ABOUT);
        initAppmetrica();
        sendMetrica("AboutActivity");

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
