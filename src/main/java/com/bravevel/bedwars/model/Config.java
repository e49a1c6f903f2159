/*
 * App settings that Gson reads from the server's config object: ad and analytics settings, the
 * apps shown on the More screen, and the splash delay.
 */
package com.bravevel.bedwars.model;

import java.util.List;

public class Config {
    private Appodeal appodeal;
    private Appmetrica appmetrica;
    private List<MoreApp> moreApps;
    /**
     * Milliseconds the splash waits before home.
     */
    private int loadingDuration;

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public int getLoadingDuration() {
        return loadingDuration;
    }
}
