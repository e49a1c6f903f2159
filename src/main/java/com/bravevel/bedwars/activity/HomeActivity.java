/*
 * Main list screen that shows mods through HomeAdapter. Picking one stores its id and opens the
 * mod screen, after a loaded interstitial if one can be shown; in that case the move waits for the
 * close callback with key "next".
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravevel.bedwars.adapter.HomeAdapter;
import com.bravevel.bedwars.databinding.ActivityHomeBinding;
import com.bravevel.bedwars.enums.ToolbarState;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;

public class HomeActivity extends BaseActivity implements HomeAdapter.OnItemSelectedListener {
    private ActivityHomeBinding binding;
    private HomeAdapter homeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.HOME);
        initAppmetrica();
        sendMetrica("HomeActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        homeAdapter = new HomeAdapter(this, binding.rv, this);
        binding.rv.setAdapter(homeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new adapter is built on each resume, so returning from the mod screen, which keeps
        // this screen alive, lists items afresh.
        initRv();
        resumeBanner();
    }

    @Override
    public void onItemSelected(int id) {
        // The mod screen finds its mod through this preference, so it must be written before
        // navigating.
        ThisModIdPreferences.setThisModId(this, id);
        if(isInterstitialLoad()) {
            if (!showInterstitial("next")) next();
        } else next();
    }

    @Override
    public void onInterstitialClose(String key) {
        super.onInterstitialClose(key);
        if (key.equals("next")) next();
    }

    private void next() {
        // Not finished, so back from the mod screen lands here again.
        startActivity(ModActivity.class);
    }
}
