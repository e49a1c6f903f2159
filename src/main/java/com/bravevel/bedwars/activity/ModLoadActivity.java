/*
 * Download screen for the current mod. It shows the mod's details and favourite toggle and, as
 * soon as it is created, starts DownloadService with the mod's file URL and a ResultReceiver. The
 * receiver turns STATUS_PROCESS results into progress text and bar updates, replaces this screen
 * with ModInstallActivity on STATUS_OK, and shows a retry dialog on any other code. The service
 * intent is kept in a field so that leaving through back stops the download.
 */
package com.bravevel.bedwars.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityModLoadBinding;
import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.preferences.BestPreferences;
import com.bravevel.bedwars.service.DownloadService;

public class ModLoadActivity extends BaseActivity {

    private ActivityModLoadBinding binding;

    /**
     * Last intent passed to startService; startLoad overwrites it on each retry, and onBackPressed
     * uses it to stop the service.
     */
    private Intent intent;

    private Mod thisMod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("max", "ModLoadActivity");

        binding = ActivityModLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        thisMod = getThisMod();

        initViews();
        initTb();
        initAppmetrica();
        sendMetrica("ModLoadActivity");
        initAds();
        showBanner();
        startLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initBestView();
        resumeBanner();
    }

    private void initViews() {
        binding.name.setText(thisMod.getTitle());
        binding.desc.setText(thisMod.getDescription());
        Glide.with(this).load(thisMod.getThumbnail().getUrl())
                .into(binding.image);

        binding.favorite.setOnClickListener(v -> changeBest());

        initBestView();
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

    private void startLoad() {
        sendMetrica("ModActivity:StartLoad");

        intent = new Intent(this, DownloadService.class);

        intent.putExtra(DownloadService.URL,
                thisMod.getFile().getUrl());
        intent.putExtra(DownloadService.RECEIVER, new ResultReceiver(
                new Handler()) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == DownloadService.STATUS_PROCESS) {
                    int progress = resultData.getInt(DownloadService.PROGRESS);
                    // A progress value of 42 sets the label to "42%" and the bar to 42.
                    binding.tvProgress.setText(progress + "%");
                    binding.pb.setProgress(progress);
                } else if (resultCode == DownloadService.STATUS_OK) {
                    // Every code other than STATUS_PROCESS and STATUS_OK counts as a failure.
                    finishLoad();
                } else {
                    errorLoad();
                }
            }
        });

        startService(intent);
    }

    private void finishLoad() {
        sendMetrica("ModActivity:FinishLoad");

        startActivity(ModInstallActivity.class);
        // finish() removes this screen, so going back from the install screen does not return to a
        // completed download.
        finish();
    }

    private void errorLoad() {
        sendMetrica("ModActivity:ErrorLoad");
        showLoadErrorDialog();
    }

    private void showLoadErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.dialog_install_err_title))
                .setMessage(getString(R.string.dialog_install_err_subtitle))
                .setNegativeButton(getString(R.string.dialog_install_err_close),
                        (dialog, id) -> onBackPressed())
                .setPositiveButton(
                        getString(R.string.dialog_install_err_repeat),
                        (dialog, id) -> startLoad());

        AlertDialog alert = builder.create();
        // Not cancelable, so the user must pick either close, which leaves through onBackPressed
        // and stops the service, or repeat, which calls startLoad again.
        alert.setCancelable(false);
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // Any exception from stopService is swallowed, so going back always reaches
        // super.onBackPressed.
        try {
            if(intent != null) {
                stopService(intent);
            }
        } catch (Exception e) {
        }

        super.onBackPressed();
    }
}
