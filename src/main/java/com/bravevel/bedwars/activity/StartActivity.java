/*
 * Consent screen shown before loading, with privacy text containing a tappable link and a done
 * button. When GdprPreferences.isGdprShow returns false, the screen goes straight to LoadActivity.
 * Pressing done calls setIsGdprShow and then does the same.
 */
package com.bravevel.bedwars.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityStartBinding;
import com.bravevel.bedwars.preferences.GdprPreferences;

public class StartActivity extends BaseActivity {

    private ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!GdprPreferences.isGdprShow(this)) {
            startLoad();
        }

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String pp = getString(R.string.activity_pp_text, getString(R.string.activity_pp_url));
        // Html.fromHtml together with LinkMovementMethod makes the link inside the formatted text
        // tappable.
        binding.btnPp.setText(Html.fromHtml(pp));
        binding.btnPp.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnPp.setLinkTextColor(Color.BLACK);

        binding.btnDone.setOnClickListener(l->next());

    }

    private void next(){
        GdprPreferences.setIsGdprShow(this);
        startLoad();
    }

    private void startLoad() {
        startActivity(LoadActivity.class);
        // finish() keeps the consent screen out of the back stack, so back from LoadActivity does
        // not return here.
        finish();
    }

}
