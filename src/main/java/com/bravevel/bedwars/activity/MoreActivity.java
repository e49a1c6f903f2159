/*
 * Lists other apps in a three-column grid and opens the store page of the one tapped.
 * MoreAppsAdapter receives the RecyclerView and this activity as its listener. onItemSelected logs
 * the choice and passes the package name to IntentHelper.startGp.
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravevel.bedwars.adapter.MoreAppsAdapter;
import com.bravevel.bedwars.databinding.ActivityMoreBinding;
import com.bravevel.bedwars.enums.ToolbarState;
import com.bravevel.bedwars.helper.IntentHelper;

public class MoreActivity extends BaseActivity implements MoreAppsAdapter.OnItemSelectedListener {

    private ActivityMoreBinding binding;

    private MoreAppsAdapter moreAppsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar(binding.toobar, ToolbarState.MORE);
        initRv();
        initAppmetrica();
        sendMetrica("MoreActivity");
        initAds();
        initInterstitial();

    }

    private void initRv() {
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        moreAppsAdapter = new MoreAppsAdapter(this, binding.rv, this);
        binding.rv.setAdapter(moreAppsAdapter);
    }

    @Override
    public void onItemSelected(String packageName) {

        // The tag ends with the tapped app's package name, giving one event per app, for example
        // "MoreActivity:Click:" followed by that package.
        sendMetrica("MoreActivity:Click:" + packageName);

        IntentHelper.startGp(this, packageName);
    }
}
