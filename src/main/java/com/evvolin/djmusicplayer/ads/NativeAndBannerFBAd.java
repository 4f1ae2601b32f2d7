/*
 * Fills a container with a Facebook native ad or banner, and falls back to other networks when
 * Facebook is turned off or fails. Both methods read the flags in CommanDataClass. With isShowFb
 * off they go straight to the fallback. Otherwise they start a Facebook load whose error callback
 * runs the same fallback. For native ads the fallback is AdMob, or else a click handler on the
 * container that calls openQurekaWebsite. For banners it is AdMob, then Unity, or else the
 * container is hidden.
 */
package com.evvolin.djmusicplayer.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class NativeAndBannerFBAd {


    public static void NativeAdd(Context context, ViewGroup nativeContainer) {

        // Any exception while setting up or starting the native load is printed and swallowed,
        // leaving the container as it was.
        try {

            CommanDataClass dataClass = CommanDataClass.getInstance();

            if (!dataClass.isShowFb) {
                if (dataClass.isShowAdMob) {
                    NativeAndBannerAMAds.NativeAMAdd(context, nativeContainer);
                } else {
                    nativeContainer.setOnClickListener(view -> CommanDataClass.openQurekaWebsite(context));
                }
                return;
            }


            // A new NativeAd is made on every call. The listener captures it so onAdLoaded can
            // render it.
            NativeAd nativeAd = new NativeAd(context, dataClass.FB_native_banner);
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    Log.e("NativeAds", "  AM  call  ");
                    if (dataClass.isShowAdMob) {
                        NativeAndBannerAMAds.NativeAMAdd(context, nativeContainer);
                    }else{
                        nativeContainer.setOnClickListener(view -> CommanDataClass.openQurekaWebsite(context));
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        Log.e("CHECK_STATUS", " onAdLoaded ");
                        // The container is cleared before the rendered view is added, so a later
                        // load replaces the ad instead of stacking a second one.
                        View adView = NativeAdView.render(context, nativeAd);

                        nativeContainer.removeAllViews();
                        nativeContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void BannerAd(Context context, ViewGroup bannerView) {

        // The flags are read once here, and the error callback sees this same instance.
        CommanDataClass dataClass = CommanDataClass.getInstance();

        if (!dataClass.isShowFb) {
            Log.e("ADS_LOGS", " BF false call show am");
            if (dataClass.isShowAdMob) {
                NativeAndBannerAMAds.BannerAMAds(context, bannerView);
            } else if (dataClass.isShowUnityAd) {
                UnityBannerAds.showUnityBannerAd(context, bannerView);
            } else {
                bannerView.setVisibility(View.GONE);
            }
            return;
        }
        // The banner is 50 high and is added to the container only once it has loaded.
        AdView adView = new AdView(context, dataClass.FB_banner, AdSize.BANNER_HEIGHT_50);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ADS_LOGS", " BF baner faile ERROR CODE -> " + adError.getErrorCode());
                Log.e("ADS_LOGS", " BF baner faile ERROR MSG -> " + adError.getErrorMessage());
                if (dataClass.isShowAdMob) {
                    NativeAndBannerAMAds.BannerAMAds(context, bannerView);
                } else if (dataClass.isShowUnityAd) {
                    UnityBannerAds.showUnityBannerAd(context, bannerView);
                } else {
                    // With no network left, the banner area is hidden instead of leaving an empty
                    // slot.
                    bannerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                try {

                    Log.e("ADS_LOGS", " BF baner loadded ");
                    // The container is made visible and the banner is appended without clearing
                    // any existing children.
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }


            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

    }


}
