// Stand-in for the Unity Ads SDK. It reaches no ad network: initialize makes a blank video ready,
// and show() plays nothing, uses the video up and reports it started and finished at once.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /** The stand-in reports no errors, so it names none. */
    public enum UnityAdsError { }

    private static final String PLACEMENT = "video";

    private static IUnityAdsListener listener;
    private static boolean ready;
    private static FinishState finishState = FinishState.COMPLETED;

    private UnityAds() {
    }

    /** For tests: how the next shown video ends. */
    public static void setFinishState(FinishState finishState) {
        UnityAds.finishState = finishState;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        ready = true;
        listener.onUnityAdsReady(PLACEMENT);
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onUnityAdsStart(PLACEMENT);
        listener.onUnityAdsFinish(PLACEMENT, finishState);
    }
}
