/*
 * Final step for a downloaded mod: it shows the mod's details and favourite toggle, then a
 * two-stage install button. The first press goes through an interstitial tagged "done" and calls
 * startDone, which relabels the button and rebinds it to startMcpe. The second press shows the
 * in-layout finish panel and passes the file URL to IntentHelper.startMcpeMod. The panel's buttons
 * return home or open more apps or the store page. isFinishDialog lets back close the panel before
 * leaving the screen, and the tags "main", "guide" and "done" are resolved in onInterstitialClose.
 */
package com.bravevel.bedwars.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityModInstallBinding;
import com.bravevel.bedwars.helper.IntentHelper;
import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.preferences.BestPreferences;

public class ModInstallActivity extends BaseActivity {

    private ActivityModInstallBinding binding;

    private Mod thisMod;

    /**
     * Mirrors the visibility of flDialogFinish; only showFinishDialog and hideFinishDialog keep
     * the two in step.
     */
    private boolean isFinishDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityModInstallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();

        initViews();
        initTb();
        initFinishDialog();
        initAppmetrica();

        sendMetrica("ModInstallActivity");

        initAds();
        showBanner();
        initInterstitial();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeBanner();
    }

    private void initViews() {
        binding.name.setText(thisMod.getTitle());
        binding.desc.setText(thisMod.getDescription());
        Glide.with(this).load(thisMod.getThumbnail().getUrl())
                .into(binding.image);

        binding.favorite.setOnClickListener(v -> changeBest());

        binding.btnInstall.setOnClickListener(v -> startDoneAds());
        binding.btnGuide.setOnClickListener(v -> startGuideAds());

        initBestView();
    }

    private void initFinishDialog() {
        // Starts with the panel hidden, so isFinishDialog and the view agree from the start.
        hideFinishDialog();

        binding.lDialogFinish.btnClose.setOnClickListener(v -> hideFinishDialog());
        binding.lDialogFinish.btnMain.setOnClickListener(v -> startMainAds());
        binding.lDialogFinish.btnMore.setOnClickListener(v -> {
            sendMetrica("ModInstallActivity:StartMore");
            IntentHelper.startMore(this);
        });
        binding.lDialogFinish.btnRate.setOnClickListener(v -> {
            sendMetrica("ModInstallActivity:StartRate");
            IntentHelper.startGpThis(this);
        });
    }

    private void startDoneAds() {
        if (isInterstitialLoad()) {
            // If the ad is shown, startDone waits for onInterstitialClose with the "done" tag.
            if (!showInterstitial("done")) {
                startDone();
            }
        } else {
            startDone();
        }
    }

    private void startDone() {
        binding.btnInstall.setText(getString(R.string.activity_mod_done));
        // Replaces the earlier listener, so later presses launch the mod instead of showing
        // another ad.
        binding.btnInstall.setOnClickListener(v -> startMcpe());
    }

    private void showFinishDialog() {
        isFinishDialog = true;
        binding.flDialogFinish.setVisibility(View.VISIBLE);
    }

    private void hideFinishDialog() {
        isFinishDialog = false;
        binding.flDialogFinish.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The toolbar back button also routes here through initTb, so both ways of going back
        // close the panel first.
        if (isFinishDialog) {
            hideFinishDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void startMainAds() {
        if (isInterstitialLoad()) {
            if (!showInterstitial("main")) {
                startMain();
            }
        } else {
            startMain();
        }
    }

    private void startMain() {
        sendMetrica("ModInstallActivity:StartMain");

        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP removes screens above an existing HomeActivity, and finish() also closes this
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void startMcpe() {
        sendMetrica("ModInstallActivity:StartMcpe");

        // The panel is shown before the launch, so it is already visible when the user returns.
        showFinishDialog();
        IntentHelper.startMcpeMod(this, thisMod.getFile().getUrl());
    }

    private void changeBest() {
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

    private void initTb() {
        binding.toobar.btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void startGuideAds() {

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
        if (name.equals("main")) {
            startMain();
        } else if (name.equals("guide")) {
            startGuide();
        } else if(name.equals("done")){
            startDone();
        }
    }
}
