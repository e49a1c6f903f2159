/*
 * Shows one mod's details screen, with its title, description, thumbnail and favourite toggle,
 * plus buttons that lead to the guide and to the download screen. The guide button first tries an
 * interstitial tagged "guide" and opens ModGuideActivity either at once or, after the ad, from
 * onInterstitialClose. The download button runs startPreLoad. It opens the load screen only when
 * IntentHelper.isExistMcpe passes and write-storage permission is granted. The permission request
 * and the trip to the app settings screen both use request code 911, and both call startPreLoad
 * again on return, so every way back re-runs the same checks.
 */
package com.bravevel.bedwars.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityModBinding;
import com.bravevel.bedwars.helper.IntentHelper;
import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.preferences.BestPreferences;

public class ModActivity extends BaseActivity {

    private ActivityModBinding binding;

    /**
     * Mod obtained from getThisMod in onCreate; the views and the favourite key all read from it,
     * so it must be set before initViews runs.
     */
    private Mod thisMod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();

        initViews();
        initTb();
        initAppmetrica();
        sendMetrica("ModActivity");
        // The second event carries the mod id, so id 7 gives the tag "ModActivity:7" and views can
        // be counted per mod.
        sendMetrica("ModActivity:" + thisMod.getId());
        initAds();
        showBanner();
        initInterstitial();
    }

    private void initViews() {
        binding.name.setText(thisMod.getTitle());
        binding.desc.setText(thisMod.getDescription());
        Glide.with(this).load(thisMod.getThumbnail().getUrl())
                .into(binding.image);

        binding.favorite.setOnClickListener(v -> changeBest());

        binding.btnDownload.setOnClickListener(v -> startPreLoad());
        binding.btnGuide.setOnClickListener(v -> startGuideAds());

        initBestView();
    }

    private void startGuideAds() {

        // When showInterstitial returns true the guide is not opened here; onInterstitialClose
        // opens it on the "guide" tag. A false return, or no loaded ad, opens it at once.
        if (isInterstitialLoad()) {
            if (!showInterstitial("guide")) {
                startGuide();
            }
        } else {
            startGuide();
        }

    }

    private void startGuide() {

        startActivity(ModGuideActivity.class);

    }

    @Override
    public void onInterstitialClose(String name) {
        if (name.equals("guide")) {
            startGuide();
        }
    }

    private void initTb() {
        binding.toobar.btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void changeBest() {
        // The id is turned into a string key; ModLoadActivity and ModInstallActivity toggle the
        // same key, so a change made there shows up here.
        BestPreferences.changeBest(this, "" + thisMod.getId());
        initBestView();
    }

    private void initBestView() {
        if (BestPreferences.isBest(this, "" + thisMod.getId())) {
            binding.favorite.setImageResource(R.mipmap.ic_favorite_fill);
        } else {
            binding.favorite.setImageResource(R.mipmap.ic_favorite_no);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the icon on return, since the favourite may have been toggled on a later
        // screen that uses the same key.
        initBestView();
        resumeBanner();
    }

    private void startPreLoad() {
        // If this check fails the download screen is never opened; only the dialog is shown.
        if (!IntentHelper.isExistMcpe(this)) {
            showNoMcpeDialog();
            return;
        }

        if (isWriteStorageAllowed()) {
            startActivity(ModLoadActivity.class);
        } else {
            requestStoragePermission();
        }
    }

    private void showNoMcpeDialog() {
        sendMetrica("ModActivity:NoMcpe");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.dialog_nomcpe_title))
                .setMessage(R.string.dialog_nomcpe_text)
                .setPositiveButton(getString(R.string.dialog_nomcpe_close), null);

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final @NonNull String[] permissions, final @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 911 is the code passed by requestStoragePermission; only the first result is read
        // because only one permission is requested.
        if (requestCode == 911) {
            if (grantResults.length > 0
                    && grantResults[0] == PERMISSION_GRANTED) {
                // Re-enters startPreLoad rather than opening the load screen directly, so the
                // existence check runs again as well.
                startPreLoad();
            } else {
                Toast.makeText(this, getString(R.string.permission_no),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void showNoStoragePermissionSnackbar() {
        // Anchored to the view with id cl; its action opens the settings screen and shows a
        // permission_help toast.
        Snackbar
                .make(findViewById(R.id.cl),
                        getString(R.string.permission_no), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.permission_btn), view -> {
                    openApplicationSettings();

                    Toast.makeText(ModActivity.this,
                            getString(R.string.permission_help),
                            Toast.LENGTH_SHORT).show();
                }).show();
    }

    public void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        // Uses 911 so that onActivityResult re-runs startPreLoad when the user comes back from
        // settings.
        startActivityForResult(appSettingsIntent, 911);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 911) {
            // resultCode is ignored; startPreLoad re-checks the permission itself, and if it is
            // still missing requestStoragePermission runs again.
            startPreLoad();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isWriteStorageAllowed() {
        int result = ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        // After an earlier denial, the snackbar points the user to app settings instead of asking
        // again; otherwise the system dialog is shown and its answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                WRITE_EXTERNAL_STORAGE)) {
            showNoStoragePermissionSnackbar();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE}, 911);
        }
    }
}
