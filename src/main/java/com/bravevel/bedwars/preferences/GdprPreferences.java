/*
 * Stores two consent flags: whether the consent screen must still be shown, and whether ads may be
 * personalised.
 */
package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class GdprPreferences {

    private static final String IS_GDPR_SHOW = "IS_GDPR_SHOW";
    private static final String IS_PERSONALIZE = "IS_PERSONALIZE";

    /**
     * True until the consent screen has been accepted.
     */
    public static boolean isGdprShow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // The default of true makes a fresh install show the consent screen; only setIsGdprShow
        // turns it off, and nothing here turns it back on.
        return sharedPreferences.getBoolean(IS_GDPR_SHOW, true);
    }

    public static void setIsGdprShow(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, so a screen started right after this call already reads
        // false.
        editor.putBoolean(IS_GDPR_SHOW, false);
        editor.commit();
    }

    public static void setIsPersonalize(Context context, boolean personalize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Entering an age of 12 stores false here, which ConsentTest checks by reading this key
        // with a default of true.
        editor.putBoolean(IS_PERSONALIZE, personalize);
        editor.commit();
    }

}
