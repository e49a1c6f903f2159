/*
 * Favorites screen that lists mods through FavoriteAdapter. On selection it stores the mod id and
 * opens the mod screen. If an interstitial is loaded, it tries that first and waits for the ad to
 * close under the key "next".
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravevel.bedwars.adapter.FavoriteAdapter;
import com.bravevel.bedwars.adapter.HomeAdapter;
import com.bravevel.bedwars.databinding.ActivityFavoriteBinding;
import com.bravevel.bedwars.enums.ToolbarState;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;

public class FavoriteActivity extends BaseActivity implements HomeAdapter.OnItemSelectedListener {
    private ActivityFavoriteBinding binding;
    private FavoriteAdapter favoriteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.FAVORITE);
        initAppmetrica();
        sendMetrica("FavoriteActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        favoriteAdapter = new FavoriteAdapter(this, binding.rv, this);
        binding.rv.setAdapter(favoriteAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is rebuilt on every resume, not once in onCreate, so coming back from the
        // mod screen, which leaves this one alive, builds a fresh list.
        initRv();
        resumeBanner();
    }

    @Override
    public void onItemSelected(int id) {
        // Saved before navigating because the chosen mod travels through preferences, which
        // getThisMod reads back.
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
        // Unlike toolbar navigation, this does not finish, so back returns here.
        startActivity(ModActivity.class);
    }
}
