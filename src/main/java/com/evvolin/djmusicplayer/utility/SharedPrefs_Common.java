/*
 * Static wrapper around one private SharedPreferences file, which each call fetches from the given
 * Context. Each write uses commit, which writes to disk before returning and blocks the calling
 * thread. Getters without a default return false, "", 0 or 0 for a missing key, so a stored zero
 * and an absent key look the same; contain tells them apart. A value must be read with the type it
 * was saved with, or SharedPreferences throws ClassCastException.
 */
package com.evvolin.djmusicplayer.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs_Common {
    public static final String ITEM_SIZE = "item_size";
    /**
     * Holds the rotating index that callMoreApps advances.
     */
    public static final String URL_INDEX = "URL_INDEX";
    public static final String AD_INDEX = "ad_index";
    public static final String SPLASH_AD_DATA = "splash_ad_data";
    public static final String FULL_AD_IMAGE = "full_ad_image";
    public static final String AccessToken = "AccessToken";
    public static final String DEVICE_ID = "device_id";
    public static final String ProfileId = "ProfileId";
    public static final String COUNT = "more_app_count";
    public static final String AD_OFFLINE_DATA = "ad_offline_data";
    /**
     * Every key below is stored in this single file.
     */
    private static String SHARED_PREFS_FILE_NAME = "call_detail";

    public static String IS_CALL_SERVICE_START = "is_call_service_start";
    public static String IS_MSG_SERVICE_START = "is_msg_service_start";
    public static String IS_ONLY_WHEN_LOCKED = "is_only_when_locked";
    public static String FLASH_COUNT = "flash_count";
    public static String FLASH_ON_DELAY = "flash_on_delay";
    public static String FLASH_OFF_DELAY = "flash_off_delay";
    public static String BATTERY_PERCENT = "battery_percent";
    public static String IS_DND_MODE = "is_dnd_mode";
    public static String IS_IN_NORMAL_MODE = "is_in_normal_mode";
    public static String IS_IN_VIBRATE_MODE = "is_in_vibrate_mode";
    public static String IS_IN_SILENT_MODE = "is_in_silent_mode";
    public static String TIME_FROM = "time_from";
    public static String TIME_TO = "time_to";
    public static String DATE_FROM = "date_from";
    public static String DATE_TO = "date_to";
    public static String All_APPS = "all_apps";
    public static String IS_SCREEN_OFF = "is_screen_off";


    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contain(Context context, String key) {
        return getPrefs(context).contains(key);
    }

    /**
     * Keeps DEVICE_ID across a clear by reading it first and writing it back afterwards. If
     * DEVICE_ID was absent, getString returns "", so after the clear the key exists with the value
     * "".
     */
    public static void clearPrefs(Context context) {
        String id = SharedPrefs_Common.getString(context, DEVICE_ID);
        getPrefs(context).edit().clear().commit();
        SharedPrefs_Common.save(context, DEVICE_ID, id);
    }

    /**
     * Booleans are written through this method because no save overload takes a boolean.
     */
    public static void savePref(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean value) {
        return getPrefs(context).getBoolean(key, value);
    }

    public static void save(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static String getString(Context context, String key, String value) {
        return getPrefs(context).getString(key, value);
    }

    public static void save(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    /**
     * A missing key returns 0, so the first call to callMoreApps reads URL_INDEX as 0.
     */
    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, String key, int value) {
        return getPrefs(context).getInt(key, value);
    }

    public static void save(Context context, String key, float value) {
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static float getFloat(Context context, String key) {
        return getPrefs(context).getFloat(key, 0);
    }

    public static float getFloat(Context context, String key, float value) {
        return getPrefs(context).getFloat(key, value);
    }

    public static void save(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static long getLong(Context context, String key, long value) {
        return getPrefs(context).getLong(key, value);
    }

    /**
     * Removes only this key; contain returns false for it afterwards.
     */
    public static void removeKey(Context context, String key) {
        getPrefs(context).edit().remove(key).commit();
    }


}
