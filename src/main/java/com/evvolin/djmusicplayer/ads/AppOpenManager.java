/*
 * Tracks the activity in front through the application's activity callbacks and, on each
 * process-level start, loads an app-open ad and shows it over that activity. The constructor
 * registers both observers, so creating a second instance would request two ads per start. Nothing
 * is cached: every start makes a fresh request, and a loaded ad is shown at once or dropped when
 * no activity is held.
 */
package com.evvolin.djmusicplayer.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evvolin.djmusicplayer.utility.CommanDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob app-open ad. Each time the app comes to the foreground (the process's ON_START, delivered
 * by AppOpenManager_LifecycleAdapter) it requests one and shows it over the activity in front.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    private final Application myApplication;
    /**
     * The last activity started or resumed; cleared only when that same activity is destroyed, so
     * until then it can point to a stopped one.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.myApplication = application;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The process's ON_START comes when the first activity starts after all were stopped, not on
     * each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        CommanDataClass dataClass = CommanDataClass.getInstance();
        // With the AdMob flag off nothing is logged or requested; AdsTest relies on the absent log
        // line.
        if (!dataClass.isShowAdMob) {
            return;
        }
        Log.d(TAG, "app open ad requested for " + dataClass.AM_App_Open);
        AppOpenAd.load(myApplication, dataClass.AM_App_Open, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // The activity is read when the load finishes, not at request time; with none
                // held, the loaded ad is discarded.
                if (currentActivity != null) {
                    appOpenAd.show(currentActivity);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "app open ad failed to load: " + loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compared by identity, so destroying a background activity leaves the front one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
