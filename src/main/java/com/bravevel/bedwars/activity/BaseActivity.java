/*
 * Shared base for the toolbar screens, built on the ads and analytics bases. initToolbar wires the
 * navigation buttons and highlights the current screen. Each toolbar move starts the target screen
 * and finishes the current one. Home, and about half the time Guide and Favorite, first try an
 * interstitial; when one is shown, the move waits for onInterstitialClose with the matching key.
 */
package com.bravevel.bedwars.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.PartToolbarBinding;
import com.bravevel.bedwars.enums.ToolbarState;
import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.model.MoreApp;
import com.bravevel.bedwars.preferences.DataPreferences;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;

import java.util.List;

public class BaseActivity extends BaseAdsActivity {
    /**
     * Becomes true only in initToolbar, so a screen that never builds the toolbar keeps the
     * default back action.
     */
    private boolean isShowExitDialog = false;

    protected void initToolbar(PartToolbarBinding binding, ToolbarState state) {
        isShowExitDialog = true;

        binding.btnAbout.setOnClickListener(v -> startAbout());
        binding.btnHome.setOnClickListener(v -> startHomeAds());
        binding.btnMore.setOnClickListener(v -> startMore());
        binding.btnFavorite.setOnClickListener(v -> startFavoriteAds());
        binding.btnGuide.setOnClickListener(v -> startGuideAds());

        List<MoreApp> apps = DataPreferences.getData(this).getConfig().getMoreApps();
        // More is hidden when the saved config has a null or empty app list.
        if (apps == null || apps.size() == 0) binding.btnMore.setVisibility(View.GONE);

        // Every button is dimmed to 127 first, then only the button for the given state is raised
        // to 255.
        binding.btnAbout.setAlpha(127);
        binding.btnHome.setAlpha(127);
        binding.btnMore.setAlpha(127);
        binding.btnFavorite.setAlpha(127);
        binding.btnGuide.setAlpha(127);
        switch (state) {
            case ABOUT:
                binding.btnAbout.setAlpha(255);
                break;

            case HOME:
                binding.btnHome.setAlpha(255);
                break;

            case MORE:
                binding.btnMore.setAlpha(255);
                break;

            case FAVORITE:
                binding.btnFavorite.setAlpha(255);
                break;

            case GUIDE:
                binding.btnGuide.setAlpha(255);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowExitDialog) showExitDialog();
        else exit();
    }

    @Override
    public void onInterstitialClose(String key) {
        // Finishes a move that was put off until the interstitial closed; keys such as "next" fall
        // through here and are handled by subclasses.
        if (key.equals("favorite")) startFavorite();
        else if (key.equals("guide")) startGuide();
        else if (key.equals("home")) startHome();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_exit_title))
                .setMessage(R.string.dialog_exit_subtitle)
                .setNegativeButton(getString(R.string.dialog_exit_yes), (dialog, which) -> exit())
                .setPositiveButton(getString(R.string.dialog_exit_no), null);
        builder.create().show();
    }

    private void exit() {
        // Calls the framework back action directly, skipping the override that would show the
        // dialog again.
        super.onBackPressed();
    }

    private void startAbout() {
        startActivity(AboutActivity.class);
        finish();
    }

    private void startHomeAds() {
        // A false result from showInterstitial means no ad was shown, so the move happens at once
        // instead of in the close callback.
        if(isInterstitialLoad()) {
            if (!showInterstitial("home")) startHome();
        } else startHome();
    }

    private void startHome() {
        startActivity(HomeActivity.class);
        finish();
    }

    protected void startMore() {
        startActivity(MoreActivity.class);
        finish();
    }

    private void startGuideAds() {
        // Math.random() falls in [0,1), so the ad is tried on roughly half the taps.
        if(isInterstitialLoad() && Math.random() <= 0.5) {
            if (!showInterstitial("guide")) startGuide();
        } else startGuide();
    }

    private void startGuide() {
        startActivity(GuideActivity.class);
        finish();
    }

    private void startFavoriteAds() {
        if(isInterstitialLoad() && Math.random() <= 0.5) {
            if (!showInterstitial("favorite")) startFavorite();
        } else startFavorite();
    }

    private void startFavorite() {
        startActivity(FavoriteActivity.class);
        finish();
    }

    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    protected Mod getThisMod() {
        List<Mod> mods = DataPreferences.getData(this).getData();
        // Linear search for the id stored in ThisModIdPreferences; returns null when no saved mod
        // matches.
        for (Mod m : mods) if (m.getId() == ThisModIdPreferences.getThisModId(this)) return m;
        return null;
    }
}
