/*
 * Loads and shows a Unity interstitial on demand, and falls back to redirectToQureka when the ad
 * cannot be loaded or shown. The constructor stores a context and starts SDK initialization, which
 * it retries on failure. showUnityInterstitialAd stores the activity in the shared static context
 * and then starts a load. The load listener shows the ad into that same context as soon as it
 * loads, so each call loads a new ad rather than using one loaded earlier.
 */
package com.evvolin.djmusicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.evvolin.djmusicplayer.utility.CommanDataClass;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class InterstitialUnityAd implements IUnityAdsInitializationListener {

    /**
     * Shared by the static listeners. Every constructor call and every showUnityInterstitialAd
     * call overwrite it, so the callbacks use the activity from the latest call.
     */
    private static Context context;
    private static final String adUnitId = "Interstitial_Android";


    public InterstitialUnityAd(Context context) {
        InterstitialUnityAd.context = context;
        initializeUnityInterstitialAd();
    }


    private void initializeUnityInterstitialAd() {
        UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, this);
    }


    @Override
    public void onInitializationComplete() {
        Log.e("UnityAdsExample", "Unity Ads Initialization Complete ");
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        // Each failure starts initialization again at once, with no count and no delay.
        initializeUnityInterstitialAd();
    }

    private static final IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            Log.e("UnityAdsExample", "Unity Ads Show ");
            // The show call needs an Activity, so the stored context must be the one set by
            // showUnityInterstitialAd or by a constructor given an Activity.
            UnityAds.show((Activity) context, adUnitId, new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, final String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            // A failed load goes straight to redirectToQureka. No retry is made.
            CommanDataClass.redirectToQureka(context);
        }

    };

    private static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show in show ad for " + placementId + " with error: [" + error + "] " + message);
            // A show failure redirects unless the error's name is ALREADY_SHOWING, compared
            // without regard to case.
            if (!error.toString().equalsIgnoreCase("ALREADY_SHOWING")) {
                CommanDataClass.redirectToQureka(context);
            }
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.e("UnityAdsExample", "onUnityAdsShowStart: " + placementId);

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.e("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.e("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);

        }
    };

    public static void showUnityInterstitialAd(Activity mContext) {

        // Stored before the flag check, so the listeners and the redirect below both use this
        // activity.
        InterstitialUnityAd.context = mContext;

        if (CommanDataClass.getInstance().isShowUnityAd) {
            UnityAds.load(adUnitId, loadListener);
        } else {
            CommanDataClass.redirectToQureka(context);
        }
    }


}
