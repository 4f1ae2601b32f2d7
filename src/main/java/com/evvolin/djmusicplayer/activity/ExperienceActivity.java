/*
 * A level-choice screen with three options (beginner, experienced, boss). Each option has an image
 * and a label, and both select it. Picking one resets all three images to the unselected
 * background and then marks the picked one. The choice lives only in which image carries the
 * selected background; Start opens Home_Activity without reading it. Ads load first in onCreate,
 * and back may show an interstitial before the usual back handling.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class ExperienceActivity extends AppCompatActivity {
    FrameLayout nativeContainer, native_Container1;
    ImageView ivBeginnerRedio, ivExperienceRedio, ivBossRedio;
    TextView txtBignner, txtExperience, txtBoss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        nativeContainer = findViewById(R.id.native_Container);
        native_Container1 = findViewById(R.id.native_Container1);
        // setUpAds needs both ad containers, so they are looked up first.
        setUpAds();
        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(v -> startActivity(new Intent(this,Home_Activity.class)));

        txtBignner = findViewById(R.id.txtBignner);
        // The lambda uses ivBeginnerRedio, which is assigned a few lines below; this works because
        // the field is read only when the label is tapped, after onCreate has finished.
        txtBignner.setOnClickListener(v -> {
            // Clearing all three images first leaves exactly one image with the selected
            // background after any tap; setColorFilter(null) also removes any tint from the chosen
            // image.
            reSetRadioButtonBg();
            ivBeginnerRedio.setColorFilter(null);
            ivBeginnerRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });
        ivBeginnerRedio = findViewById(R.id.ivBeginnerRedio);
        ivBeginnerRedio.setOnClickListener(v -> {
            reSetRadioButtonBg();
            ivBeginnerRedio.setColorFilter(null);
            ivBeginnerRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });

        txtExperience = findViewById(R.id.txtExperience);
        txtExperience.setOnClickListener(v -> {
            reSetRadioButtonBg();
            ivExperienceRedio.setColorFilter(null);
            ivExperienceRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });
        ivExperienceRedio = findViewById(R.id.ivExperienceRedio);
        ivExperienceRedio.setOnClickListener(v -> {
            reSetRadioButtonBg();
            ivExperienceRedio.setColorFilter(null);
            ivExperienceRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });

        txtBoss = findViewById(R.id.txtBoss);
        txtBoss.setOnClickListener(v -> {
            reSetRadioButtonBg();
            ivBossRedio.setColorFilter(null);
            ivBossRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });
        ivBossRedio = findViewById(R.id.ivBossRedio);
        ivBossRedio.setOnClickListener(v -> {
            reSetRadioButtonBg();
            ivBossRedio.setColorFilter(null);
            ivBossRedio.setBackgroundResource(R.drawable.ic_btn_select);
        });
        // Sets the starting state: all three images are unselected, then beginner is marked, so
        // beginner is the default choice.
        reSetRadioButtonBg();
        ivBeginnerRedio.setBackgroundResource(R.drawable.ic_btn_select);
    }

    /**
     * This only swaps backgrounds; it leaves any color filter on the images as it is.
     */
    private void reSetRadioButtonBg() {
        ivBeginnerRedio.setBackgroundResource(R.drawable.ic_btn_disselect);
        ivExperienceRedio.setBackgroundResource(R.drawable.ic_btn_disselect);
        ivBossRedio.setBackgroundResource(R.drawable.ic_btn_disselect);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when CommanDataClass.onBackActive is set; super then
        // finishes the screen in either case.
        if (CommanDataClass.getInstance().onBackActive) {
            InterstitialUnityAd.showUnityInterstitialAd(this);
        }
        super.onBackPressed();
    }

    private void setUpAds() {
        // When isNewAlterNet is set, the full-screen interstitial is skipped, but the native and
        // banner ads still load.
        if (!CommanDataClass.getInstance().isNewAlterNet) {
            InterstitialFBAd.showFBInterstitialAd(this);
        }
        NativeAndBannerFBAd.NativeAdd(this, nativeContainer);
        NativeAndBannerFBAd.BannerAd(this, native_Container1);
    }
}
