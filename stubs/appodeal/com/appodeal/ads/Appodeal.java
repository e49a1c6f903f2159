// Stand-in for the Appodeal ad SDK, which no registry here serves. It behaves as an ad network
// with an ad always ready that the user closes at once; it shows no real ads.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;

    private static int initializedTypes;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initializedTypes |= adTypes;
    }

    public static void disableNetwork(Context context, String network) {
        // The stand-in serves every ad itself, so there is no network to leave out.
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * True right after initialize, unlike Appodeal, which first has to fetch an ad.
     */
    public static boolean isLoaded(int adTypes) {
        int types = adTypes == BANNER_VIEW ? BANNER : adTypes;
        return (initializedTypes & types) == types;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static boolean show(Activity activity, int adTypes) {
        if (!isLoaded(adTypes)) return false;
        if (adTypes == INTERSTITIAL) {
            if (interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
            return true;
        }
        if (adTypes == BANNER_VIEW) {
            View banner = activity.findViewById(bannerViewId);
            if (banner == null) return false;
            banner.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
}
