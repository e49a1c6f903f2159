/*
 * Starts other apps' screens for this one: checks whether the MCPE package is installed, opens a
 * downloaded mod file in that package, opens a store page by package name, and opens MoreActivity.
 * startMcpeMod finds the file through DownloadService.getFile, so it only works after a download
 * for the same URL has completed.
 */
package com.bravevel.bedwars.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bravevel.bedwars.activity.MoreActivity;
import com.bravevel.bedwars.service.DownloadService;

/**
 * Hand-offs to other apps: Minecraft for a downloaded mod, and the store for app pages.
 */
public class IntentHelper {

    private static final String MCPE = "com.mojang.minecraftpe";

    public static boolean isExistMcpe(Context context) {
        try {
            // An uninstalled package makes this lookup throw NameNotFoundException, which becomes
            // false; any installed version gives true.
            context.getPackageManager().getPackageInfo(MCPE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the file that DownloadService saved for this URL in Minecraft, through a content URI
     * that Minecraft may read.
     */
    public static void startMcpeMod(Activity activity, String url) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                DownloadService.getFile(activity, url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without this grant the receiving app could not open the content URI, because the
        // FileProvider file stays private to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The intent is bound to the MCPE package, and nothing here catches
        // ActivityNotFoundException, so call isExistMcpe first.
        intent.setPackage(MCPE);
        activity.startActivity(intent);
    }

    public static void startGp(Activity activity, String packageName) {
        try {
            // The market scheme is tried first; only when no app handles it does the web page open
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void startGpThis(Activity activity) {
        startGp(activity, activity.getPackageName());
    }

    public static void startMore(Activity activity) {
        activity.startActivity(new Intent(activity, MoreActivity.class));
    }
}
