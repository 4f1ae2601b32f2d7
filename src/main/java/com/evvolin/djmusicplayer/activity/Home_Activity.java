/*
 * A menu screen: Start opens Main_Activity and the settings button opens SettingActivity. onCreate
 * sets up ads before the buttons are wired. Back may show an interstitial when
 * CommanDataClass.onBackActive is set, then leaves as usual.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class Home_Activity extends AppCompatActivity {

    private final String TAG = Home_Activity.class.getSimpleName();
    private LinearLayout adView;
    FrameLayout nativeContainer, native_Container1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        nativeContainer = findViewById(R.id.native_Container);
        native_Container1 = findViewById(R.id.native_Container1);
        setUpAds();
        // Start does not finish this screen, so back from Main_Activity returns here.
        findViewById(R.id.tv_start).setOnClickListener(v -> startActivity(new Intent(Home_Activity.this, Main_Activity.class)));
        findViewById(R.id.tvSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home_Activity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (CommanDataClass.getInstance().onBackActive) {
            InterstitialUnityAd.showUnityInterstitialAd(this);
        }
        super.onBackPressed();
    }

    private void setUpAds() {
        // Unlike the experience, intro and album list screens, this screen shows the interstitial
        // whatever isNewAlterNet holds. The flag instead chooses between loading the native and
        // banner ads and turning the native container into a tap target that calls a
        // CommanDataClass helper with this activity.
        InterstitialFBAd.showFBInterstitialAd(this);
        if (!CommanDataClass.getInstance().isNewAlterNet) {
            NativeAndBannerFBAd.NativeAdd(this, nativeContainer);
            NativeAndBannerFBAd.BannerAd(this, native_Container1);
        } else {
            nativeContainer.setOnClickListener(v->{
                CommanDataClass.openQurekaWebsite(this);
            });
        }
    }
}
