package com.bravevel.bedwars;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the config server's client once; its base URL is the api_url setting.
 */
public class App extends Application {

    /**
     * Set only in onCreate, so it is null for any code that runs before the Application is
     * created.
     */
    private static Api api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Retrofit rejects a base URL that does not end in a slash, so api_url must end with one.
        api = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views, so they run on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(Api.class);
    }

    public static Api getApi() {
        return api;
    }
}
