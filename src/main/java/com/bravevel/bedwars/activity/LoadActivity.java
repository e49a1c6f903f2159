/*
 * Start-up screen that fetches the initial config and mod data, sending the package name as the
 * X-BUNDLE header. On success it saves the data, activates analytics and opens PpActivity. An HTTP
 * error or network failure shows a dialog that can only retry.
 */
package com.bravevel.bedwars.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.bravevel.bedwars.App;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ActivityLoadBinding;
import com.bravevel.bedwars.model.Data;
import com.bravevel.bedwars.preferences.DataPreferences;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadActivity extends BaseActivity {
    private ActivityLoadBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // No toolbar is built here, so back keeps the default action with no exit prompt.
        startLoad();
    }

    private void startLoad() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-BUNDLE", getPackageName());
        App.getApi().getData(headers).enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                if (!response.isSuccessful()) loadError();
                else loadSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                loadError();
            }
        });
    }

    private void loadError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_load_err_title))
                .setMessage(getString(R.string.dialog_load_err_subtitle))
                .setPositiveButton(getString(R.string.dialog_load_err_repeat), (dialog, which) -> {
                    startLoad();
                });
        AlertDialog dialog = builder.create();
        // Not cancelable, so the only way past an error is the retry button, which sends the
        // request again.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadSuccess(Data data) {
        // Saved before initAppmetrica, because that call reads its key from the saved data.
        DataPreferences.setServerData(this, data);
        initAppmetrica();
        next();
    }

    private void next() {
        startActivity(PpActivity.class);
        // Finished so that back from the next screen does not return to the loader.
        finish();
    }
}
