/*
 * Builds the favourites list by reusing the home list's row display and click handling, keeping
 * only the stored mods whose id the favourites preference marks. The mods stay in their stored
 * order.
 */
package com.bravevel.bedwars.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.preferences.BestPreferences;
import com.bravevel.bedwars.preferences.DataPreferences;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends HomeAdapter {

    public FavoriteAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        super(context, recyclerView, onItemSelectedListener);
        // This replaces the full copy that the superclass constructor has just loaded, so the rows
        // show only marked mods.
        mDatums = new ArrayList<>();
        List<Mod> datums = DataPreferences.getData(context).getData();
        for (int i = 0; i < datums.size(); i++) {
            Mod mod = datums.get(i);
            if (BestPreferences.isBest(context, mod.getId().toString()))
                mDatums.add(mod);
        }
    }
}
