/*
 * Saves the chosen ad provider under ADS_TYPE by its enum name; commit writes synchronously, so
 * the value is stored before the call returns.
 */
package com.bravevel.bedwars.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravevel.bedwars.enums.AdsType;

public class AdsPreferences {

    private static final String ADS_TYPE = "ADS_TYPE";

    public static void setAdsType(Context context, AdsType type) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ADS_TYPE, type.name());
        editor.commit();
    }

}
