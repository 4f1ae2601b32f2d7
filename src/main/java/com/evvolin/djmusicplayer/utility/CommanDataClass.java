/*
 * Subclass of Application that stores itself in a static field at startup, initializes the Mobile
 * Ads SDK and creates an AppOpenManager. Its public fields hold ad unit ids, display flags and a
 * link, which other code reads and writes through getInstance. The static helpers open a market
 * details page for a package id, and open the stored link only when it is non-empty.
 */
package com.evvolin.djmusicplayer.utility;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.MobileAds;
import com.evvolin.djmusicplayer.ads.AppOpenManager;
import com.evvolin.djmusicplayer.model.AllAppData;
import com.evvolin.djmusicplayer.model.MoreAppData;

import java.util.ArrayList;

public class CommanDataClass extends Application {

    public static ArrayList<AllAppData> allAppData = new ArrayList<>();
    static private CommanDataClass _instance = null;
    public static ArrayList<MoreAppData> MoreAppDataLists = new ArrayList<>();
    private static AppOpenManager appOpenManager;

    public String FB_inter = "";
    public String FB_banner = "";
    public String FB_native_banner = "";
    public String AM_app_id = "";
    public String AM_inter = "";
    public String AM_native = "";
    public String AM_banner = "";
    public String AM_App_Open = "";
    public String qurekaLink = "";
    public boolean onBackActive = false;
    public boolean isShowFb = false;
    public boolean isShowAdMob = false;
    public boolean isShowUnityAd = false;
    public boolean failToRedirect = false;
    public boolean isAlterNet = false;
    public boolean isNewAlterNet = false;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance returns the running application object and does not
        // create a new one.
        _instance = this;
        // The completion callback is empty, so nothing waits for the SDK to finish initializing.
        MobileAds.initialize(this, initializationStatus -> {
        });
        appOpenManager = new AppOpenManager(this);
    }

    /**
     * If this runs before onCreate, it builds a plain object that is not the registered
     * Application; its strings are "" and its flags are false.
     */
    public static CommanDataClass getInstance() {
        if (_instance == null)
            _instance = new CommanDataClass();
        return _instance;
    }

    public static boolean isNullOrEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

    /**
     * Errors from startActivity are not caught here and pass to the caller.
     */
    public static void getApp(Context mContext, String AppId) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppId)));

    }

    public static void redirectToQureka(Context context) {
        try {
            // Opens the link only when failToRedirect is set; exceptions are printed and
            // swallowed.
            if (CommanDataClass.getInstance().failToRedirect) {
                openQurekaWebsite(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openQurekaWebsite(Context context) {
        try {
            if (isShowQureka()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommanDataClass.getInstance().qurekaLink)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for a non-null link of length at least 1, so "" returns false.
     */
    public static boolean isShowQureka() {
        return CommanDataClass.getInstance().qurekaLink != null && CommanDataClass.getInstance().qurekaLink.length() > 0;
    }

}
