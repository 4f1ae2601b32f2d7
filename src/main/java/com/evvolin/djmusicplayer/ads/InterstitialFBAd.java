package com.evvolin.djmusicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

/**
 * Facebook interstitial. The ad and listener are static, so each constructor call replaces them
 * for every caller.
 */
public class InterstitialFBAd {

    private final String TAG = "interstitialAds";
    private Context context;
    public static InterstitialAd interstitialAd;
    public static InterstitialAdListener interstitialAdListener;


    public InterstitialFBAd(Context context) {
        this.context = context;
        SetUpInterstitialAd();
    }


    private void SetUpInterstitialAd() {

        interstitialAd = new InterstitialAd(context, CommanDataClass.getInstance().FB_inter);

        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "FACEBOOK -> Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "FACEBOOK -> Interstitial ad dismissed.");
                // Loads the next ad as soon as one is dismissed, so a later show call can find one
                // ready.
                loadFBInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "FACEBOOK -> Interstitial ad failed to load: " + adError.getErrorMessage());
                // A load error falls through to AdMob, then Unity, then redirectToQureka, depending
                // on which flag is set.
                if (CommanDataClass.getInstance().isShowAdMob) {
                    InterstitialMediationAMAd.showAMInterstitialAd(context);
                } else if (CommanDataClass.getInstance().isShowUnityAd) {
                    // Casts context to Activity, so this branch needs the constructor to have
                    // received an Activity.
                    InterstitialUnityAd.showUnityInterstitialAd((Activity) context);
                } else {
                    CommanDataClass.redirectToQureka(context);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "FACEBOOK -> Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "FACEBOOK -> Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "FACEBOOK -> Interstitial ad impression logged!");
            }
        };
        loadFBInterstitialAd();
    }

    public static void loadFBInterstitialAd() {

        // Does nothing when no ad exists yet or one is already loaded, so repeated calls don't
        // start duplicate loads.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

    }

    /**
     * If Facebook is enabled, shows a loaded ad, or creates the ad on first use, or starts a load.
     * In the last two cases nothing is shown on this call. Otherwise falls back to AdMob, Unity,
     * then redirectToQureka.
     */
    public static void showFBInterstitialAd(Context mContext) {

        if (CommanDataClass.getInstance().isShowFb) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (interstitialAd == null) {
                new InterstitialFBAd(mContext);
            } else {
                loadFBInterstitialAd();
            }
        } else if (CommanDataClass.getInstance().isShowAdMob) {
            InterstitialMediationAMAd.showAMInterstitialAd(mContext);
        } else if (CommanDataClass.getInstance().isShowUnityAd) {
            InterstitialUnityAd.showUnityInterstitialAd((Activity) mContext);
        } else {
            CommanDataClass.redirectToQureka(mContext);
        }
    }
}
