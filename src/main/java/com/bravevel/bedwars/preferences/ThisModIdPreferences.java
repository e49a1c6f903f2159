/*
 * Passes the chosen mod id from the list screens to the mod screens through shared preferences, so
 * any screen started later can read it.
 */
package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the mod the user picked, read by the mod screens.
 */
public class ThisModIdPreferences {

    private static final String THIS_MOD_ID = "THIS_MOD_ID";

    public static void setThisModId(Context context, int id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each call replaces the previous id; only one chosen mod is kept at a time.
        editor.putInt(THIS_MOD_ID, id);
        editor.commit();
    }

    public static int getThisModId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // Returns -1 until setThisModId has run.
        return sharedPreferences.getInt(THIS_MOD_ID, -1);
    }

}
