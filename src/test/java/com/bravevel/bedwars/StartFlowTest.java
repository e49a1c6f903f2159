/*
 * Tests the launch path from the launcher intent through the start, load, privacy and home
 * screens, served by the local config server. They also check that loading keeps offering a retry
 * until the server answers.
 */
package com.bravevel.bedwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.bedwars.activity.HomeActivity;
import com.bravevel.bedwars.activity.LoadActivity;
import com.bravevel.bedwars.activity.PpActivity;
import com.bravevel.bedwars.activity.StartActivity;
import com.bravevel.bedwars.adapter.HomeAdapter;
import com.bravevel.bedwars.preferences.DataPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartFlowTest extends AppTestBase {

    /**
     * An empty folder, so a server started on it has no catalogue to send and loading fails.
     */
    @Rule
    public TemporaryFolder empty = new TemporaryFolder();

    @Test
    public void launcherLoadsCatalogueAndListsMods() throws Exception {
        startServer(DATA);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity start = start(StartActivity.class, launch);
        start.findViewById(R.id.btnDone).performClick();
        LoadActivity load = follow(start, LoadActivity.class);
        waitUntil(load::isFinishing);
        // The served catalogue holds 3 mods, and the home list must show all of them with the
        // first one's name.
        assertEquals(3, DataPreferences.getData(app).getData().size());

        PpActivity pp = follow(load, PpActivity.class);
        waitUntil(pp::isFinishing);
        HomeActivity home = follow(pp, HomeActivity.class);
        RecyclerView rv = home.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        HomeAdapter.ModViewHolder first = (HomeAdapter.ModViewHolder) row(rv, 0);
        assertEquals("Bed Defence Pack", first.item.name.getText().toString());
    }

    @Test
    public void loadRetriesUntilTheServerAnswers() throws Exception {
        startServer(empty.getRoot().toPath());
        LoadActivity load = start(LoadActivity.class);
        Dialog dialog = waitForDialog(null);
        // The error dialog can't be cancelled, so the user can only retry.
        assertFalse(shadowOf(dialog).isCancelable());

        // With the server stopped the retry fails again. waitForDialog(dialog) then waits for a
        // dialog other than the one already seen.
        stopServer();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog = waitForDialog(dialog);

        // Once the real data is served, the retry succeeds, the load screen finishes, and the
        // privacy screen follows.
        startServer(DATA);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(load::isFinishing);
        follow(load, PpActivity.class);
    }
}
