// Stand-in for the Google Mobile Ads SDK's interstitial ad. It reaches no ad network: loadAd makes
// a blank ad ready, and show() shows nothing, uses the ad up and reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private static boolean noFill;

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests: with true, loadAd serves no ad, as when the network has none to give. */
    public static void setNoFill(boolean noFill) {
        InterstitialAd.noFill = noFill;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = !noFill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
