/*
 * Caches the child flag in a static int backed by private SharedPreferences. isChild loads it
 * lazily, and setIsChild writes the cache and storage together; a child value also turns
 * personalization off through GdprPreferences.
 */
package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class ChildPreferences {

    private static final String IS_CHILD = "IS_CHILD";
    /**
     * -1 means not loaded yet, 0 means not a child, and 1 means child.
     */
    private static int mIsChild = -1;

    private static void readIsChild(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // With nothing stored, the default of 1 makes isChild return true.
        mIsChild = sharedPreferences.getInt(IS_CHILD, 1);
    }

    public static void setIsChild(Context context, boolean child) {
        mIsChild = child ? 1 : 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(IS_CHILD, mIsChild);
        editor.commit();
        if (mIsChild == 1) {
            GdprPreferences.setIsPersonalize(context, false);
        }
    }

    public static boolean isChild(Context context) {
        if (mIsChild == -1) {
            readIsChild(context);
        }
        return mIsChild == 1;
    }

}
