/*
 * Wraps the Appodeal SDK for banner and interstitial ads. The first initAds call in the process
 * selects Appodeal, and initAppodeal falls back to no ads when the saved config has no key. The
 * static thisAds then gates later ad calls. showInterstitial registers callbacks that send the
 * close event to onInterstitialClose with the stored key, and subclasses override that method to
 * finish navigation.
 */
package com.bravevel.bedwars.activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.enums.AdsType;
import com.bravevel.bedwars.preferences.AdsPreferences;
import com.bravevel.bedwars.preferences.DataPreferences;

import java.util.List;

public class BaseAdsActivity extends BaseAppmetricaActivity {
    /**
     * Static, so the SDK is set up once per process, however many screens call initAds.
     */
    private static boolean mIsInitAds = false;
    private static AdsType thisAds;
    private String mInterstitialKey = "";
    /**
     * The screen whose callbacks the SDK holds; they are global, so only that screen drops them.
     */
    private static BaseAdsActivity sInterstitialOwner;

    public void initAds() {
        if (mIsInitAds) return;

        thisAds = AdsType.APPODEAL;
        AdsPreferences.setAdsType(this, AdsType.NULL);
        if (thisAds == AdsType.APPODEAL) initAppodeal();

        mIsInitAds = true;
    }

    private void initAppodeal() {
        final String key = getAppodealKey();
        if (!isAds(key)) {
            thisAds = AdsType.NULL;
            return;
        }

        List<String> networks = DataPreferences.getData(this).getConfig().getAppodeal().getDisabledNetworks();
        // Listed networks are disabled before initialize is called, so the SDK starts without
        // them.
        if (networks != null) for (String network : networks) Appodeal.disableNetwork(this, network);

        Appodeal.setBannerViewId(R.id.appodealBannerView);
        Appodeal.initialize(this, key, Appodeal.BANNER | Appodeal.INTERSTITIAL);
    }

    public boolean isInterstitialLoad() {
        if (thisAds == AdsType.NULL) return false;
        return Appodeal.isLoaded(Appodeal.INTERSTITIAL);
    }

    public boolean showInterstitial(String key) {
        // The key is stored even when ads are off. The close callback reads this field rather than
        // the argument, so a second call before the ad closes replaces it.
        mInterstitialKey = key;
        if (thisAds == AdsType.NULL) return false;
        sInterstitialOwner = this;
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override public void onInterstitialLoaded(boolean b) {}
            @Override public void onInterstitialFailedToLoad() {}
            @Override public void onInterstitialShown() {}
            @Override public void onInterstitialShowFailed() {}
            @Override public void onInterstitialClicked() {}
            @Override public void onInterstitialClosed() {onInterstitialClose(mInterstitialKey);}
            @Override public void onInterstitialExpired() {}
        });
        // Callers treat false as "nothing shown" and navigate immediately.
        return Appodeal.show(this, Appodeal.INTERSTITIAL);
    }

    @Override
    protected void onDestroy() {
        // Dropped so the SDK doesn't keep this screen; a later screen's callbacks stay in place.
        if (sInterstitialOwner == this) {
            sInterstitialOwner = null;
            Appodeal.setInterstitialCallbacks(null);
        }
        super.onDestroy();
    }

    public void initInterstitial() {

    }

    public void showBanner() {
        if (thisAds == AdsType.NULL) return;
        // Shows the banner in the view registered through setBannerViewId; resumeBanner repeats
        // the same call on each resume.
        if (thisAds == AdsType.APPODEAL) Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    public void resumeBanner() {
        if (thisAds == AdsType.NULL) return;
        if (thisAds == AdsType.APPODEAL) Appodeal.show(this, Appodeal.BANNER_VIEW);
    }

    /**
     * Empty hook; BaseActivity and the list screens override it to act on the key passed to
     * showInterstitial.
     */
    public void onInterstitialClose(String key) {

    }

    private String getAppodealKey() {
        return DataPreferences.getData(this).getConfig().getAppodeal().getKey();
    }

    private boolean isAds(String key) {
        return key != null && !key.equals("");
    }
}
