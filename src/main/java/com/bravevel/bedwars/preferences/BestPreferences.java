/*
 * Keeps one boolean per mod under BEST_ followed by the id: changeBest flips it and isBest reads
 * it, giving false for ids never marked.
 */
package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Favourite marks, one flag per mod id.
 */
public class BestPreferences {

    private static final String BEST = "BEST_";

    public static void changeBest(Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The current flag is read before the write, so calls alternate: unmarked, then marked,
        // then unmarked again.
        editor.putBoolean(BEST + id, !isBest(context, id));
        editor.commit();
    }

    public static boolean isBest(Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(BEST + id, false);
    }

}
