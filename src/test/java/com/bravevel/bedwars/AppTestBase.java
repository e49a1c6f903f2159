package com.bravevel.bedwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.bedwars.activity.BaseAdsActivity;
import com.bravevel.bedwars.activity.BaseAppmetricaActivity;
import com.bravevel.bedwars.model.Data;
import com.bravevel.bedwars.preferences.ChildPreferences;
import com.bravevel.bedwars.preferences.DataPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * Runs the app's screens under Robolectric against the stub config server on the app's port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Folder of the server's files; the catalogue file is named after the app's package.
     */
    protected static final Path DATA = Paths.get(ConfigServer.DATA);

    protected Application app;
    protected HttpServer server;

    @Before
    public void resetProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app keeps its once-per-process state in statics, which outlive a test here.
        setStatic(BaseAdsActivity.class, "mIsInitAds", false);
        setStatic(BaseAppmetricaActivity.class, "mIsInitAppmetrica", false);
        // Field names must match the private fields exactly; a rename fails every test in setup.
        setStatic(ChildPreferences.class, "mIsChild", -1);
        // FileProvider caches the folders of an earlier test's sandbox.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        if (server != null) server.stop(0);
        server = null;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected void startServer(Path data) throws Exception {
        // Any earlier server goes first, since both would bind the same port.
        stopServer();
        // Uses the port of api_url so the app's client reaches it unchanged.
        server = ConfigServer.start(data, Uri.parse(app.getString(R.string.api_url)).getPort());
    }

    /** The shipped catalogue, as the server sends it. */
    protected JsonObject catalogue() throws Exception {
        String json = new String(Files.readAllBytes(DATA.resolve(app.getPackageName() + ".json")));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** Stores a catalogue as LoadActivity does; ads are off when its ads key is empty. */
    protected void store(JsonObject catalogue) {
        // Round-trips through Data, so only fields the model knows are stored.
        DataPreferences.setServerData(app, new Gson().fromJson(catalogue, Data.class));
    }

    protected void storeCatalogue(boolean ads) throws Exception {
        JsonObject catalogue = catalogue();
        if (!ads) {
            // Only the ads key changes; the rest of the config stays as shipped.
            catalogue.getAsJsonObject("config").getAsJsonObject("appodeal").addProperty("key", "");
        }
        store(catalogue);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, resume and visible in order.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted to the main looper, such as Retrofit callbacks.
        idle();
        return activity;
    }

    /** Starts the screen that the given one asked for, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, next(from, expected));
    }

    /**
     * The screen that the given one asked for, not started: a LoadActivity started with no server
     * would report its failure on the main looper after the test.
     */
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        // Pops the recorded intent, so a second call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as background work reports back. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // A ten-second limit keeps a stuck background step from hanging the run.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            idle();
            // Gives background threads time to post before idling again.
            Thread.sleep(10);
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a dialog other than the previous one to show. */
    protected static Dialog waitForDialog(Dialog previous) throws InterruptedException {
        // Comparing with the previous dialog skips one that was already showing before the action.
        waitUntil(() -> latestDialog() != previous && latestDialog() != null
                && latestDialog().isShowing());
        return latestDialog();
    }

    protected void installMinecraft() {
        PackageInfo minecraft = new PackageInfo();
        minecraft.packageName = "com.mojang.minecraftpe";
        // Lets IntentHelper.isExistMcpe find Minecraft.
        shadowOf(app.getPackageManager()).installPackage(minecraft);
    }

    /** Lays out a list so that its rows exist as views. */
    protected static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Rows outside the laid-out area get no view holder, so this returns null for them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }
}
