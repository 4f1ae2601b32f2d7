/*
 * Shows a full-screen splash, starts a Firebase Remote Config fetch and, on a separate 3000 ms
 * timer, moves on to IntroActivity and finishes. When the fetch succeeds, its listener copies the
 * remote values into the CommanDataClass singleton and creates interstitial objects for each
 * enabled flag. A failed fetch leaves the singleton as it was. The listener is scoped to this
 * activity, so the Tasks API removes it when the activity stops. A fetch that completes after the
 * splash has moved on therefore updates nothing.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.eyalbira.loadingdots.LoadingDots;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialMediationAMAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

public class Splash_screen extends AppCompatActivity {
    CommanDataClass dataClass;
    ProgressBar pb_progressBar;

    LoadingDots ld_process_dots;
    // Holds the 3000 ms step to the next screen, which onDestroy drops.
    Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this comes
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        // The shared singleton that later screens read, for example SkipActivity's ad flags.
        dataClass = CommanDataClass.getInstance();
        pb_progressBar = findViewById(R.id.progressBar);
        ld_process_dots = findViewById(R.id.process_dots);
        fetchRemoteConfigData();

        // The timer starts as soon as the fetch is requested, not when it completes, so a slow
        // fetch does not delay the next screen.
        handler.postDelayed(() -> {

           nextScreen();

        }, 3000);

    }

    public void nextScreen()
    {
        Intent intent = new Intent(Splash_screen.this, IntroActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from IntroActivity does not
        // return to it.
        finish();
    }

    /**
     * A splash left before its 3000 ms opens nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message of this handler, including the
        // delayed nextScreen.
        handler.removeCallbacksAndMessages(null);
    }

    private void fetchRemoteConfigData() {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The XML defaults apply to any key the server does not define. They are only read here
        // after a successful fetch.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    // Only a successful fetch-and-activate copies values. On failure every
                    // CommanDataClass field keeps its earlier value.
                    if (task.isSuccessful()) {
                        dataClass.isShowFb = firebaseRemoteConfig.getBoolean("isShowFb");
                        dataClass.FB_inter = firebaseRemoteConfig.getString("FB_inter");
                        dataClass.FB_banner = firebaseRemoteConfig.getString("FB_banner");
                        dataClass.FB_native_banner = firebaseRemoteConfig.getString("FB_native_banner");
                        dataClass.AM_app_id = firebaseRemoteConfig.getString("AM_app_id");
                        dataClass.AM_inter = firebaseRemoteConfig.getString("AM_inter");
                        dataClass.AM_native = firebaseRemoteConfig.getString("AM_native");
                        dataClass.AM_banner = firebaseRemoteConfig.getString("AM_banner");
                        dataClass.AM_App_Open = firebaseRemoteConfig.getString("AM_App_Open");
                        // Some keys differ from the field names: onBackActive reads
                        // "onNewBackActive" and isShowUnityAd reads "isShowNewUnityAd", so
                        // renaming a field must keep the key string in step with remote config.
                        dataClass.onBackActive = firebaseRemoteConfig.getBoolean("onNewBackActive");
                        dataClass.isShowAdMob = firebaseRemoteConfig.getBoolean("isShowAdMob");
                        dataClass.isShowUnityAd = firebaseRemoteConfig.getBoolean("isShowNewUnityAd");
                        dataClass.failToRedirect = firebaseRemoteConfig.getBoolean("failToRedirect");
                        dataClass.qurekaLink = firebaseRemoteConfig.getString("qurekaLink");
                        dataClass.isNewAlterNet = firebaseRemoteConfig.getBoolean("isNewAlterNet");

                        // The three checks are independent, so more than one interstitial object
                        // can be created; each is given this activity.
                        if (dataClass.isShowFb) {

                            new InterstitialFBAd(Splash_screen.this);
                        }
                        if (dataClass.isShowAdMob) {
                            new InterstitialMediationAMAd(Splash_screen.this);
                        }
                        if (dataClass.isShowUnityAd){
                            new InterstitialUnityAd(Splash_screen.this);

                        }



                    }
                });
    }


}
