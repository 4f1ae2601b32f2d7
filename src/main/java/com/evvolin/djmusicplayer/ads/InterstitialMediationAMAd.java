package com.evvolin.djmusicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

/**
 * AdMob interstitial. All state is static, and each constructor call replaces context and
 * initializes MobileAds again.
 */
public class InterstitialMediationAMAd {

    public static InterstitialAd mInterstitialAd;

    private final String TAG = "interstitialAds";
    private static Context context;
    private static InterstitialAd interstitialAd;
    private static FullScreenContentCallback fullScreenContentCallback;
    // Set while the one retry of a failed load runs.
    private static boolean retried;

    public InterstitialMediationAMAd(Context context) {
        InterstitialMediationAMAd.context = context;
        SetUpInterstitialAd();
    }

    private void SetUpInterstitialAd() {


        MobileAds.initialize(context, initializationStatus -> {
            Log.d("REWARD_AD", " onInitializationComplete in interrrrrr ");
        });
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad before reloading lets loadAMInterstitialAd pass its null check
                // and fetch a new one.
                interstitialAd = null;
                loadAMInterstitialAd(context);
            }
        };


        loadAMInterstitialAd(context);

    }

    public static void loadAMInterstitialAd(final Context mContext) {

        // A load needs the callback created by setup and no ad already held. Without the callback
        // setup runs, which loads; an ad already held needs nothing.
        if (fullScreenContentCallback != null && interstitialAd == null) {

            // Loads with the static context from the last constructor. mContext is passed on to
            // the retry and takes the fallback.
            InterstitialAd.load(context, CommanDataClass.getInstance().AM_inter, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                    Log.e("ADS_LOGS", " inter ad loadded ");
                    interstitialAd = loadedAd;
                    retried = false;
                    interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("ADS_LOGS", " inter ad error code is -> " + loadAdError.getCode());
                    Log.e("ADS_LOGS", " inter ad error Message is -> " + loadAdError.getMessage());
                    // Retries once on any error except AdMob's no-fill. Only a failure
                    // that is not retried falls back to Unity or redirectToQureka.
                    if (loadAdError.getCode() != AdRequest.ERROR_CODE_NO_FILL && !retried) {
                        retried = true;
                        loadAMInterstitialAd(mContext);
                        return;
                    }
                    retried = false;
                    if (CommanDataClass.getInstance().isShowUnityAd) {
                        InterstitialUnityAd.showUnityInterstitialAd((Activity) mContext);
                    } else {
                        CommanDataClass.redirectToQureka(mContext);
                    }
                    interstitialAd = null;

                }
            });

        } else if (fullScreenContentCallback == null) {
            new InterstitialMediationAMAd(mContext);
        }
    }


    /**
     * Shows into mContext, the screen that asks, cast to Activity.
     */
    public static void showAMInterstitialAd(Context mContext) {
        Log.e("ADS_LOGS", " show inter ad check is loadded -> " + (interstitialAd != null));
        if (CommanDataClass.getInstance().isShowAdMob) {
            if (interstitialAd != null) {
                interstitialAd.show((Activity) mContext);
            } else {
                loadAMInterstitialAd(mContext);
            }
        } else if (CommanDataClass.getInstance().isShowUnityAd) {
            InterstitialUnityAd.showUnityInterstitialAd((Activity) mContext);
        } else {
            CommanDataClass.redirectToQureka(mContext);
        }
    }
}
