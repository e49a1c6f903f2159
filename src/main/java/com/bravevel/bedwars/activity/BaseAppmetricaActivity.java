/*
 * Activates Yandex AppMetrica once per process with the key from the saved server config, and
 * reports named events. Both steps do nothing when the key is null or empty, and SDK exceptions
 * are swallowed.
 */
package com.bravevel.bedwars.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bravevel.bedwars.preferences.DataPreferences;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class BaseAppmetricaActivity extends AppCompatActivity {
    private static boolean mIsInitAppmetrica = false;

    public void initAppmetrica() {
        if (mIsInitAppmetrica) return;

        String key = getAppmetricaKey();
        // Returns without setting the flag, so a later call, such as the loader's after it saves
        // config, can still activate.
        if (!isAppmetrica(key)) return;

        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(key).build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this.getApplication());
        } catch (Exception ignored) {
        }

        // Set even if activation threw, so a failure is not retried.
        mIsInitAppmetrica = true;
    }

    public void sendMetrica(String key) {
        if (!isAppmetrica(getAppmetricaKey())) return;

        try {
            YandexMetrica.reportEvent(key);
        } catch (Exception ignored) {
        }
    }

    private String getAppmetricaKey() {
        return DataPreferences.getData(this).getConfig().getAppmetrica().getKey();
    }

    private boolean isAppmetrica(String key) {
        return key != null && !key.equals("");
    }
}
