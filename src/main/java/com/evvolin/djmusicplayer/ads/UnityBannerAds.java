/*
 * Places a 320 by 50 Unity banner in the given container, then shows or hides the container based
 * on the load result. The banner view is added right after the load starts and replaces any
 * earlier children. The listener then only has to switch the container's visibility when it
 * reports success or failure.
 */
package com.evvolin.djmusicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityBannerAds {

    public static void showUnityBannerAd(Context context, ViewGroup bannerView) {

        // The context must be an Activity, because BannerView is built from this cast. Any other
        // context throws ClassCastException here.
        final BannerView bannerAdView = new BannerView((Activity) context, "Banner_Android", new UnityBannerSize(320, 50));
        bannerAdView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerLoaded(BannerView bannerAdView) {
                super.onBannerLoaded(bannerAdView);
                Log.e("ADS_LOGS", " unity baner Loaded ");
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                super.onBannerFailedToLoad(bannerAdView, errorInfo);
                Log.e("ADS_LOGS", " unity baner faile ");
                bannerView.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClick(BannerView bannerAdView) {
                super.onBannerClick(bannerAdView);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerAdView) {
                super.onBannerLeftApplication(bannerAdView);
            }
        });

        bannerAdView.load();
        // Existing children are cleared so repeated calls leave only the newest banner in the
        // container.
        bannerView.removeAllViews();
        bannerView.addView(bannerAdView);
    }
}
