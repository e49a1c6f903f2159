/*
 * Loading screen that waits for the configured duration on a background thread, then tries an
 * interstitial tagged "next" before moving to HomeActivity and finishing itself. Navigation
 * happens directly when no ad is shown, or from onInterstitialClose once the ad is closed.
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import com.bravevel.bedwars.databinding.ActivityLoadBinding;
import com.bravevel.bedwars.preferences.DataPreferences;

public class PpActivity extends BaseActivity {

    private ActivityLoadBinding binding;

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        consentOk();
    }

    private void consentOk() {
        initAds();
        initInterstitial();
        // The value goes to Thread.sleep, so it is in milliseconds; 3000 means a three-second
        // wait.
        int duration = DataPreferences.getData(this).getConfig().getLoadingDuration();
        startSleep(duration);
    }

    private void startSleep(int duration) {
        thread = new Thread(() -> {
            // An interrupt, sent when the screen is destroyed, ends the wait with no navigation.
            try {
                Thread.sleep(duration);
            } catch (InterruptedException e) {
                return;
            }
            // Switches back to the UI thread, where ad display and startActivity run.
            runOnUiThread(this::nextAds);
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // thread is always set here, because consentOk runs inside onCreate.
        thread.interrupt();
        super.onDestroy();
    }

    private void nextAds() {

        if (isInterstitialLoad()) {
            if (!showInterstitial("next")) {
                next();
            }
        } else {
            next();
        }

    }

    @Override
    public void onInterstitialClose(String name) {
        if (name.equals("next")) {
            next();
        }
    }

    private void next() {
        startActivity(HomeActivity.class);
        finish();
    }

}
