/*
 * Runs DownloadService against the stub config server in three cases: a full download whose file
 * reaches the MCPE package through the FileProvider URI, a missing file that offers retry and
 * close, and a service destroyed right after starting, which must send nothing. Robolectric only
 * records started services, so each test builds DownloadService from the recorded intent and calls
 * startCommand itself, then polls the main looper while the worker thread posts its results.
 */
package com.bravevel.bedwars;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravevel.bedwars.activity.ModActivity;
import com.bravevel.bedwars.activity.ModInstallActivity;
import com.bravevel.bedwars.activity.ModLoadActivity;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;
import com.bravevel.bedwars.service.DownloadService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DownloadTest extends AppTestBase {

    private File saved(String name) {
        // This is the folder and name that DownloadService.getFile gives for a URL ending in this
        // name.
        return new File(app.getExternalFilesDir(null), name);
    }

    /** Skips other services' intents: Metrica, once active in this JVM, starts its own. */
    private Intent nextDownload(Supplier<Intent> next) {
        ComponentName download = new ComponentName(app, DownloadService.class);
        Intent intent;
        // Recorded intents are read until one targets DownloadService; null means none is left.
        do {
            intent = next.get();
        } while (intent != null && !download.equals(intent.getComponent()));
        return intent;
    }

    @Test
    public void downloadShowsProgressAndMinecraftGetsTheFile() throws Exception {
        startServer(DATA);
        storeCatalogue(false);
        installMinecraft();
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ThisModIdPreferences.setThisModId(app, 1);
        ModActivity mod = start(ModActivity.class);
        mod.findViewById(R.id.btnDownload).performClick();
        ModLoadActivity load = follow(mod, ModLoadActivity.class);

        // The watcher records every progress text, so the test can see the percentages in between,
        // not only the last one.
        List<String> shown = new ArrayList<>();
        ((TextView) load.findViewById(R.id.tvProgress)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        Intent download = nextDownload(shadowOf(app)::getNextStartedService);
        // The service runs the intent that ModLoadActivity recorded, with startId 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The load screen finishes once STATUS_OK arrives, so waiting for that covers the whole
        // download.
        waitUntil(load::isFinishing);
        // More than two texts show that percentages between the start and 100% were displayed.
        assertTrue(shown.size() > 2);
        assertEquals("100%", shown.get(shown.size() - 1));
        assertEquals(100, ((ProgressBar) load.findViewById(R.id.pb)).getProgress());
        byte[] served = Files.readAllBytes(DATA.resolve("mod1.mcaddon"));
        assertArrayEquals(served, Files.readAllBytes(saved("mod1.mcaddon").toPath()));
        // The bytes match what was served, and the rename left no .part file behind.
        assertFalse(saved("mod1.mcaddon.part").exists());

        ModInstallActivity install = follow(load, ModInstallActivity.class);
        install.findViewById(R.id.btnInstall).performClick();
        install.findViewById(R.id.btnInstall).performClick();
        Intent minecraft = shadowOf(install).getNextStartedActivity();
        // The URI in the intent resolves through FileProvider to the saved file, so reading it
        // must give the served bytes.
        try (InputStream in = app.getContentResolver().openInputStream(minecraft.getData())) {
            assertArrayEquals(served, in.readAllBytes());
        }
    }

    @Test
    public void missingFileOffersRetryAndCloseStopsTheService() throws Exception {
        startServer(DATA);
        JsonObject catalogue = catalogue();
        // Mod 1 now points at a name the server does not serve, so the download fails.
        catalogue.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("file")
                .addProperty("url", app.getString(R.string.api_url) + "missing.mcaddon");
        store(catalogue);
        ThisModIdPreferences.setThisModId(app, 1);
        ModLoadActivity load = start(ModLoadActivity.class);
        ServiceController<DownloadService> service = Robolectric.buildService(
                DownloadService.class, nextDownload(shadowOf(app)::getNextStartedService))
                .create().startCommand(0, 1);

        Dialog dialog = waitForDialog(null);
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Retry records a new service intent, which goes to the same service instance with startId
        // 2; that replaces its worker, and results from the first worker are dropped.
        Intent retry = nextDownload(shadowOf(app)::getNextStartedService);
        service.withIntent(retry).startCommand(0, 2);
        // Passing the old dialog makes the wait hold out for a newly shown dialog.
        dialog = waitForDialog(dialog);

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Close stops the service using the retry intent and finishes the load screen.
        assertEquals(retry, nextDownload(shadowOf(app)::getNextStoppedService));
        assertTrue(load.isFinishing());
        // Neither the final file nor the part remains, because the failure path deletes the part.
        assertFalse(saved("missing.mcaddon").exists());
        assertFalse(saved("missing.mcaddon.part").exists());
    }

    @Test
    public void stoppedDownloadSendsNoResult() throws Exception {
        startServer(DATA);
        List<Integer> results = new ArrayList<>();
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.URL, app.getString(R.string.api_url) + "mod1.mcaddon")
                .putExtra(DownloadService.RECEIVER, new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        results.add(resultCode);
                    }
                });
        // destroy runs straight after the start, interrupting the worker and clearing thread, so
        // every result it posts fails the worker == thread check.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).destroy();
        // The sleep gives the worker time to post, and idle then runs those posts, all of which
        // must be dropped.
        Thread.sleep(500);
        idle();
        assertTrue(results.isEmpty());
    }
}
