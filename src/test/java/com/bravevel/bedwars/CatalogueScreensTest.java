/*
 * Drives HomeActivity, FavoriteActivity, ModActivity and the toolbar screens over the catalogue
 * stored from the shipped JSON. The tests check favourite marks, the screen a click opens, the
 * banner with ads on or off, the start of analytics, the More tab and the exit dialog. Each test
 * stores a catalogue first, because the screens read it back through DataPreferences.
 */
package com.bravevel.bedwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.bedwars.activity.AboutActivity;
import com.bravevel.bedwars.activity.FavoriteActivity;
import com.bravevel.bedwars.activity.GuideActivity;
import com.bravevel.bedwars.activity.HomeActivity;
import com.bravevel.bedwars.activity.ModActivity;
import com.bravevel.bedwars.activity.MoreActivity;
import com.bravevel.bedwars.adapter.HomeAdapter;
import com.bravevel.bedwars.preferences.BestPreferences;
import com.bravevel.bedwars.preferences.ThisModIdPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Home, Favorite and the toolbar they share.
 */
public class CatalogueScreensTest extends AppTestBase {

    /**
     * row lays the list out first, so the holder at this adapter position exists before its views
     * are used.
     */
    private static HomeAdapter.ModViewHolder modRow(Activity activity, int position) {
        return (HomeAdapter.ModViewHolder) row(activity.findViewById(R.id.rv), position);
    }

    private static int heart(ImageView view) {
        // The heart is identified by the resource its drawable was created from, ic_favorite_no or
        // ic_favorite_fill.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeHeartTogglesFavourite() throws Exception {
        storeCatalogue(false);
        HomeActivity home = start(HomeActivity.class);
        // Row 1 holds mod id 2, so its mark is stored under the string "2".
        assertEquals(R.mipmap.ic_favorite_no, heart(modRow(home, 1).item.favorite));

        modRow(home, 1).item.favorite.performClick();
        assertTrue(BestPreferences.isBest(app, "2"));
        assertEquals(R.mipmap.ic_favorite_fill, heart(modRow(home, 1).item.favorite));

        modRow(home, 1).item.favorite.performClick();
        assertFalse(BestPreferences.isBest(app, "2"));
        assertEquals(R.mipmap.ic_favorite_no, heart(modRow(home, 1).item.favorite));
    }

    @Test
    public void favoriteListsMarkedModsAndDropsOneUnmarkedElsewhere() throws Exception {
        storeCatalogue(false);
        // Marking 3 and then 1 still lists Bed Defence Pack (id 1) before Shop Villagers (id 3),
        // so the list follows catalogue order, not the order in which mods were marked.
        BestPreferences.changeBest(app, "3");
        BestPreferences.changeBest(app, "1");
        // The controller is kept so this same screen can be stopped and resumed around the visit
        // to the mod screen.
        ActivityController<FavoriteActivity> favorite =
                Robolectric.buildActivity(FavoriteActivity.class).setup();
        RecyclerView rv = favorite.get().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Bed Defence Pack", modRow(favorite.get(), 0).item.name.getText().toString());
        assertEquals("Shop Villagers", modRow(favorite.get(), 1).item.name.getText().toString());

        // Pausing and stopping the list mimics ModActivity covering it.
        favorite.pause().stop();
        ThisModIdPreferences.setThisModId(app, 1);
        ModActivity mod = start(ModActivity.class);
        mod.findViewById(R.id.favorite).performClick();
        assertFalse(BestPreferences.isBest(app, "1"));
        assertEquals(R.mipmap.ic_favorite_no, heart(mod.findViewById(R.id.favorite)));

        // Resuming must rebuild the list from the stored marks, which drops the count from 2 to 1.
        favorite.restart().resume();
        rv = favorite.get().findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Shop Villagers", modRow(favorite.get(), 0).item.name.getText().toString());
    }

    @Test
    public void homeRowOpensModThroughInterstitial() throws Exception {
        // With ads on, the shipped ad key is kept, so the mod screen shows its banner.
        storeCatalogue(true);
        HomeActivity home = start(HomeActivity.class);
        // Clicking the row stores its id, 2, before the mod screen is requested.
        modRow(home, 1).item.ll.performClick();
        assertEquals(2, ThisModIdPreferences.getThisModId(app));
        ModActivity mod = follow(home, ModActivity.class);
        assertEquals("Island Generators", ((TextView) mod.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, mod.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void favoriteRowOpensModWithAdsOff() throws Exception {
        // An empty ad key turns ads off, so the banner is GONE.
        storeCatalogue(false);
        BestPreferences.changeBest(app, "3");
        FavoriteActivity favorite = start(FavoriteActivity.class);
        modRow(favorite, 0).item.ll.performClick();
        ModActivity mod = follow(favorite, ModActivity.class);
        assertEquals("Shop Villagers", ((TextView) mod.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, mod.findViewById(R.id.appodealBannerView).getVisibility());
    }

    @Test
    public void analyticsStartsOnlyWithAKey() throws Exception {
        storeCatalogue(false);
        start(HomeActivity.class);
        // The shipped config starts no analytics service; only the key added below makes it start.
        assertFalse(metricaStarted());

        JsonObject catalogue = catalogue();
        catalogue.getAsJsonObject("config").getAsJsonObject("appmetrica")
                .addProperty("key", "0f6a3b9e-2c71-4d55-9a0e-7b8c1d2e3f40");
        store(catalogue);
        start(HomeActivity.class);
        // Analytics starts in the background, so the looper is polled until the service appears.
        waitUntil(this::metricaStarted);
    }

    private boolean metricaStarted() {
        // Analytics is detected by a started service with this action name.
        return shadowOf(app).getAllStartedServices().stream()
                .anyMatch(intent -> "com.yandex.metrica.IMetricaService".equals(intent.getAction()));
    }

    @Test
    public void toolbarTabsOpenTheirScreens() throws Exception {
        storeCatalogue(true);
        // The two arrays are paired by index: tab i must open screen i.
        int[] tabs = {R.id.btnAbout, R.id.btnHome, R.id.btnMore, R.id.btnFavorite, R.id.btnGuide};
        Class<?>[] screens = {AboutActivity.class, HomeActivity.class, MoreActivity.class,
                FavoriteActivity.class, GuideActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            // A fresh GuideActivity is started for each tab, because every click finishes the
            // current one.
            GuideActivity current = start(GuideActivity.class);
            current.findViewById(tabs[i]).performClick();
            assertTrue(current.isFinishing());
            assertEquals(screens[i].getName(),
                    shadowOf(current).getNextStartedActivity().getComponent().getClassName());
        }
        HomeActivity home = start(HomeActivity.class);
        for (int tab : tabs) {
            int alpha = ((ImageView) home.findViewById(tab)).getImageAlpha();
            // On Home only the Home tab is fully opaque at 255; every other tab is dimmed to 127.
            assertEquals(tab == R.id.btnHome ? 255 : 127, alpha);
        }
    }

    @Test
    public void moreTabHiddenWithoutMoreApps() throws Exception {
        JsonObject catalogue = catalogue();
        // config is part of catalogue, so the remove below edits the JSON that the second store
        // writes.
        JsonObject config = catalogue.getAsJsonObject("config");
        config.add("moreApps", new JsonArray());
        store(catalogue);
        // An empty moreApps list hides the More tab, and so does a config with no moreApps key at
        // all.
        assertEquals(View.GONE, start(AboutActivity.class).findViewById(R.id.btnMore).getVisibility());

        config.remove("moreApps");
        store(catalogue);
        assertEquals(View.GONE, start(AboutActivity.class).findViewById(R.id.btnMore).getVisibility());
    }

    @Test
    public void backOnToolbarScreenAsksBeforeExit() throws Exception {
        storeCatalogue(false);
        HomeActivity home = start(HomeActivity.class);
        // Back shows a dialog: its positive button keeps the screen open and its negative button
        // finishes it.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) latestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work that the button click posted, before finishing is checked.
        idle();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) latestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }
}
