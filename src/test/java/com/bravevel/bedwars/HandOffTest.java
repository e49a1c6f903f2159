/*
 * Robolectric tests that drive the mod screens by clicking their views and check where each one
 * sends the user: the no-Minecraft dialog, the storage permission request and its settings
 * fallback, the guide screen, the install screen's finish overlay and its links, and the more-apps
 * grid that opens store pages. Each test reads intents from the activity's Robolectric shadow and
 * checks their action, data, flags or target class. getNextStartedActivity removes the intent it
 * returns, so tests pull and drop intents they don't check; this way the next assertion sees the
 * intent it expects.
 */
package com.bravevel.bedwars;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.bedwars.activity.HomeActivity;
import com.bravevel.bedwars.activity.ModActivity;
import com.bravevel.bedwars.activity.ModGuideActivity;
import com.bravevel.bedwars.activity.ModInstallActivity;
import com.bravevel.bedwars.activity.ModLoadActivity;
import com.bravevel.bedwars.activity.MoreActivity;
import com.bravevel.bedwars.adapter.MoreAppsAdapter;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Minecraft, store pages and the more-apps list, as the mod screens reach them.
 */
public class HandOffTest extends AppTestBase {

    /**
     * The permission array handed back to onRequestPermissionsResult. It matches the single
     * permission the mod screen asks for.
     */
    private static final String[] STORAGE = {WRITE_EXTERNAL_STORAGE};

    /**
     * Runs before each test and stores 1 as the current mod id, so every test works on the same
     * mod.
     */
    @Before
    public void selectFirstMod() {
        ThisModIdPreferences.setThisModId(app, 1);
    }

    /**
     * Stores a catalogue, opens the mod screen and taps Download. It returns the screen so the
     * caller can check what that tap led to.
     */
    private ModActivity download() throws Exception {
        storeCatalogue(false);
        ModActivity mod = start(ModActivity.class);
        mod.findViewById(R.id.btnDownload).performClick();
        idle();
        return mod;
    }

    private static void assertStore(Activity from, String packageName) {
        Intent store = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + packageName, store.getDataString());
    }

    /**
     * installMinecraft is not called here, so the tap must stop at the no-Minecraft dialog and
     * start no activity.
     */
    @Test
    public void downloadWithoutMinecraftShowsDialog() throws Exception {
        ModActivity mod = download();
        TextView title = latestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.dialog_nomcpe_title), title.getText().toString());
        assertNull(shadowOf(mod).getNextStartedActivity());
    }

    @Test
    public void downloadAsksForStorageThenLoads() throws Exception {
        installMinecraft();
        ModActivity mod = download();
        ShadowActivity.PermissionsRequest request = shadowOf(mod).getLastRequestedPermission();
        assertEquals(911, request.requestCode);
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The prompt is dropped from the queue so that the assertNull below sees only what the
        // screen itself starts.
        shadowOf(mod).getNextStartedActivity(); // the system's permission prompt

        // The request code must be 911, the one the screen used. A denial gives only a toast and
        // no navigation.
        mod.onRequestPermissionsResult(911, STORAGE, new int[]{PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_no), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mod).getNextStartedActivity());

        // The grant is recorded in the shadow app before the callback, so any check the screen
        // makes at that point also sees the permission as granted.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        mod.onRequestPermissionsResult(911, STORAGE, new int[]{PERMISSION_GRANTED});
        follow(mod, ModLoadActivity.class);
    }

    @Test
    public void deniedBeforeOffersSettingsAndChecksOnReturn() throws Exception {
        installMinecraft();
        // With the rationale flag set, the screen must not request the permission (checked below).
        // It shows a snackbar whose action opens the app's details settings for result 911.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        ModActivity mod = download();
        assertNull(shadowOf(mod).getLastRequestedPermission());
        View action = mod.findViewById(com.google.android.material.R.id.snackbar_action);
        action.performClick();
        assertEquals(app.getString(R.string.permission_help), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult settings = shadowOf(mod).getNextStartedActivityForResult();
        assertEquals(911, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        // The result code is RESULT_CANCELED, yet ModLoadActivity must still follow. The screen
        // must therefore check the permission again on return rather than trust the result code.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        shadowOf(mod).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        follow(mod, ModLoadActivity.class);
    }

    /**
     * The guide's back button must finish only the guide and leave the mod screen open.
     */
    @Test
    public void modGuideOpensAndBackReturns() throws Exception {
        storeCatalogue(true);
        ModActivity mod = start(ModActivity.class);
        mod.findViewById(R.id.btnGuide).performClick();
        ModGuideActivity guide = follow(mod, ModGuideActivity.class);
        guide.findViewById(R.id.btnBack).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(mod.isFinishing());
    }

    @Test
    public void installTurnsToDoneThenStartsMinecraft() throws Exception {
        // Runs once with ads and once without. resetProcess between passes keeps state from the
        // first pass out of the second.
        for (boolean ads : new boolean[]{true, false}) {
            resetProcess();
            storeCatalogue(ads);
            ModInstallActivity install = start(ModInstallActivity.class);
            TextView button = install.findViewById(R.id.btnInstall);
            button.performClick();
            // The first tap only relabels the button to done and leaves the finish overlay hidden.
            assertEquals(app.getString(R.string.activity_mod_done), button.getText().toString());
            assertEquals(View.GONE, install.findViewById(R.id.flDialogFinish).getVisibility());

            // The second tap shows the overlay and hands a content URI to the Minecraft package.
            button.performClick();
            assertEquals(View.VISIBLE, install.findViewById(R.id.flDialogFinish).getVisibility());
            Intent minecraft = shadowOf(install).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, minecraft.getAction());
            assertEquals("com.mojang.minecraftpe", minecraft.getPackage());
            assertEquals("content", minecraft.getData().getScheme());
            // Without the read grant, Minecraft could not open the content URI it receives.
            assertTrue((minecraft.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void finishOverlayClosesFirstAndLinksOn() throws Exception {
        storeCatalogue(false);
        ModInstallActivity install = start(ModInstallActivity.class);
        View overlay = install.findViewById(R.id.flDialogFinish);
        install.findViewById(R.id.btnInstall).performClick();
        install.findViewById(R.id.btnInstall).performClick();
        // Drops the Minecraft intent, so the next check reads the intent started by the overlay's
        // own buttons.
        shadowOf(install).getNextStartedActivity();
        // While the overlay is shown, back must only hide it and keep the activity alive.
        install.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(install.isFinishing());

        install.findViewById(R.id.btnInstall).performClick();
        shadowOf(install).getNextStartedActivity();
        install.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        // More opens MoreActivity, and Rate opens this app's own store page. Main goes to
        // HomeActivity with CLEAR_TOP and finishes the install screen.
        install.findViewById(R.id.btnMore).performClick();
        assertEquals(MoreActivity.class.getName(),
                shadowOf(install).getNextStartedActivity().getComponent().getClassName());
        install.findViewById(R.id.btnRate).performClick();
        assertStore(install, app.getPackageName());
        install.findViewById(R.id.btnMain).performClick();
        Intent main = shadowOf(install).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(install.isFinishing());

        // On a fresh screen the overlay is hidden, so back finishes the activity.
        ModInstallActivity again = start(ModInstallActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreListsConfigAppsAndOpensTheirStorePages() throws Exception {
        // The server is started here so the icons can load; the grid has 3 columns and the
        // catalogue 2 apps.
        startServer(DATA);
        storeCatalogue(false);
        MoreActivity more = start(MoreActivity.class);
        RecyclerView rv = more.findViewById(R.id.rv);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(2, rv.getAdapter().getItemCount());
        MoreAppsAdapter.MoreViewHolder second = (MoreAppsAdapter.MoreViewHolder) row(rv, 1);
        ImageView icon = second.item.iv;
        // The icon arrives asynchronously, so the test polls until a drawable is set before it
        // taps the row.
        waitUntil(() -> icon.getDrawable() != null);

        second.item.ll.performClick();
        assertStore(more, "com.example.second");
    }

    @Test
    public void storeFallsBackToWebPage() throws Exception {
        storeCatalogue(false);
        MoreActivity more = start(MoreActivity.class);
        // With checkActivities on, Robolectric refuses intents that no activity resolves. The
        // market intent then fails.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.first"));
        // A fake browser resolves only the https store page. The screen's fallback can therefore
        // start it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        ((MoreAppsAdapter.MoreViewHolder) row(more.findViewById(R.id.rv), 0)).item.ll.performClick();
        // Row 0 is com.example.first, so the started intent must carry that https store URL.
        Intent started = shadowOf(more).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(web.getDataString(), started.getDataString());
    }
}
