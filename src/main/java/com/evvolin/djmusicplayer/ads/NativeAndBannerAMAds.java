/*
 * Both methods return at once and act later in load callbacks on the containers the calling screen
 * supplies. A loaded ad replaces all of the container's children. Each failure logs its error code
 * under ADS_LOGS, which the tests match, before its fallback runs.
 */
package com.evvolin.djmusicplayer.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.evvolin.djmusicplayer.utility.CommanDataClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * AdMob native and banner ads, the fallback of NativeAndBannerFBAd. On failure they fall back as
 * it does: the native container opens openQurekaWebsite on click, and the banner goes to Unity or
 * is hidden.
 */
public class NativeAndBannerAMAds {

    public static void NativeAMAdd(Context context, ViewGroup nativeContainer) {
        AdLoader adLoader = new AdLoader.Builder(context, CommanDataClass.getInstance().AM_native)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(context);
                    adView.setNativeAd(nativeAd);
                    // Clearing first means a repeated load leaves one ad view, not two.
                    nativeContainer.removeAllViews();
                    nativeContainer.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("ADS_LOGS", " AM native faile ERROR CODE -> " + loadAdError.getCode());
                        // On failure the container keeps whatever it already held and only gains a
                        // click action that opens the fallback link.
                        nativeContainer.setOnClickListener(view -> CommanDataClass.openQurekaWebsite(context));
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void BannerAMAds(Context context, ViewGroup bannerView) {
        // A new AdView on each call; it joins the slot only after it loads, so a failed banner is
        // never shown.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(CommanDataClass.getInstance().AM_banner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility is set here because the failure path may set the slot GONE.
                bannerView.setVisibility(View.VISIBLE);
                bannerView.removeAllViews();
                bannerView.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("ADS_LOGS", " AM baner faile ERROR CODE -> " + loadAdError.getCode());
                // With Unity off the slot is set GONE, which also frees its layout space.
                if (CommanDataClass.getInstance().isShowUnityAd) {
                    UnityBannerAds.showUnityBannerAd(context, bannerView);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
