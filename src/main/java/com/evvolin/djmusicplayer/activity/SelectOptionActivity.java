/*
 * Offers two choices, each starting its screen on top without finishing this one, so back returns
 * here. A native ad and a banner are placed in two containers. On back, a Unity interstitial is
 * requested when CommanDataClass's onBackActive flag is set, and the screen then closes as usual.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

/**
 * Chooses between the DJ mixer and the recordings list.
 */
public class SelectOptionActivity extends AppCompatActivity {
    FrameLayout nativeContainer, native_Container1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        // Both containers are looked up before setUpAds, which hands them to the ad loaders; run
        // earlier, the loaders would get null.
        nativeContainer = findViewById(R.id.native_Container);
        native_Container1 = findViewById(R.id.native_Container1);
        setUpAds();
        findViewById(R.id.tvDjMixer).setOnClickListener(v -> startActivity(new Intent(this, ExperienceActivity.class)));
        findViewById(R.id.tvMyRecordings).setOnClickListener(v -> startActivity(new Intent(this, MyAlbumListActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // The back press always goes on to super, so the screen finishes whether or not the ad
        // appears.
        if (CommanDataClass.getInstance().onBackActive) {
            InterstitialUnityAd.showUnityInterstitialAd(this);
        }
        super.onBackPressed();
    }

    private void setUpAds() {
        // The Facebook interstitial is requested only with isNewAlterNet off; the native and
        // banner ads are requested either way.
        if (!CommanDataClass.getInstance().isNewAlterNet) {
            InterstitialFBAd.showFBInterstitialAd(this);
        }
        NativeAndBannerFBAd.NativeAdd(this, nativeContainer);
        NativeAndBannerFBAd.BannerAd(this, native_Container1);
    }
}
