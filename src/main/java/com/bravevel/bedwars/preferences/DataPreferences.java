package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravevel.bedwars.model.Data;
import com.google.gson.Gson;

/**
 * Keeps the server's answer as JSON, so screens created after the load read the same data.
 */
public class DataPreferences {

    private static final String SERVER_DATA = "SERVER_DATA";

    public static void setServerData(Context context, Data data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The whole answer, mods and config, goes into one string key.
        editor.putString(SERVER_DATA, new Gson().toJson(data));
        editor.commit();
    }

    /**
     * Returns null until setServerData has run.
     */
    public static Data getData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // Gson returns null for a null string, which is why an unset key gives null; each call
        // parses a new object.
        return new Gson().fromJson(sharedPreferences.getString(SERVER_DATA, null), Data.class);
    }

}
