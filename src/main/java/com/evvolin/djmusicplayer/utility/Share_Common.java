/*
 * Keeps app-wide state in static fields for the life of the process: song selections, two-track
 * playback values, artist and album lists, and ad lists. Any screen can read or overwrite these
 * fields. Helpers check storage or camera permission and restart the app's launch activity when it
 * is missing. Others build progress dialogs, show an alert, advance a URL index stored through
 * SharedPrefs_Common, and seed preference defaults only for keys that are not yet stored.
 */
package com.evvolin.djmusicplayer.utility;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.model.Ad_Model;
import com.evvolin.djmusicplayer.model.AlbumSongsList_Model;
import com.evvolin.djmusicplayer.model.Album_Model;
import com.evvolin.djmusicplayer.model.Artist_Model;
import com.evvolin.djmusicplayer.model.Category_Model;
import com.evvolin.djmusicplayer.model.SongOfArtist_Model;
import com.evvolin.djmusicplayer.model.SubCat_Model;

import java.io.File;
import java.util.ArrayList;

public class Share_Common {
    /**
     * Computed once when the class loads, from the external storage root plus a folder name.
     */
    public final static String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Pregnancy Test";
    public static Boolean APD_FLAG = false;
    public static final String LAST_REPEAT = "last_repeat";
    public static int lastRepeat_no = 0, lastRepeat_no_sms = 1;
    public static int Age = 0;
    public static int gender = 0;
    public static ArrayList<SubCat_Model> more_apps_data = new ArrayList<>();
    public static ArrayList<Category_Model> al_app_center_home_data = new ArrayList<>();
    public static ArrayList<Category_Model> al_app_center_data = new ArrayList<>();
    public static String key_contact = "contact";
    public static String key_blocklist = "blocklist";
    public static String key_mdataaarya = "key_mdataaarya";
    public static String key_pdtitle = "key_pdtitle";
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * The one ProgressDialog shared by ShowProgressDialog and hideProgressDialog.
     */
    public static ProgressDialog dialog = null;
    public static Bitmap SAVED_IMAGE = null;
    public static boolean final_result = false;
    public static ArrayList<Ad_Model> full_ad = new ArrayList<>();
    public static ArrayList<Ad_Model> al_ad_data = new ArrayList<>();
    public static boolean isAdShow = false;
    /**
     * callMoreApps declares a local variable with the same name, so this field is not changed
     * there.
     */
    public static int AD_index = 0;

    //Declaration for manage Song
    public static Uri artist_image = null;
    public static Uri track1 = null;
    public static boolean isFromLocalActivity = false;
    public static boolean isFromCustomSongsActivity = false;
    public static boolean isSelectedFromLocal = false;
    public static boolean isSelectedFromCustom = false;
    public static int selected_mp3_pos = 0;
    public static boolean songSelected = false;

    public static int selected_mp3_pos_media1 = 0;
    public static int selected_mp3_pos_media2 = 0;
    public static int my_photos_position = 0;
    public static int add_mp3 = 0;

    //Declaration for manage artist
    public static ArrayList<Artist_Model> artistModels = null;
    public static ArrayList<SongOfArtist_Model> artists_songs = null;

    //Declaration for manage album and albumsong list
    public static int album_position = 0;
    public static ArrayList<Album_Model> albumModels = null;
    public static ArrayList<AlbumSongsList_Model> albumSongsListModels = null;

    //Declaration for custom media player

    public static Uri artist_images = null;
    public static Uri artist_image2 = null;
    public static int artist_position = 0;
    public static long mediaDuretion1 = 0;
    public static long mediaDuretion2 = 0;
    public static long currentDuretionMedia1 = 0;
    public static long currentDuretionMedia2 = 0;
    public static boolean is_start = false;
    public static float volume1 = 1.0f;
    public static float volume2 = 1.0f;

    public static String songName_1 = null, songName_2 = null;
    public static File filetrack1 = null;
    public static Uri track2 = null;


    /**
     * Returns true when storage access is granted. Otherwise it starts the package's launch intent
     * with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of that
     * activity in the task, and returns false.
     */
    public static Boolean RestartApp(Activity mActivity) {
        final boolean result;
        // The check does not read the second argument (1).
        if (checkAndRequestPermissions(mActivity, 1)) {
            result = true;
        } else {
            Intent i = mActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mActivity.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(i);
            result = false;
        }
        return result;

    }

    /**
     * Only checks and never requests. It returns true if either permission is granted: read
     * granted with write denied still returns true.
     */
    public static boolean checkAndRequestPermissions(final Activity mActivity, int camera_request) {
        final boolean storage_permission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        final boolean readStorage_permission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (storage_permission || readStorage_permission) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as RestartApp, but it tests the camera permission.
     */
    public static Boolean RestartCameraApp(Activity mActivity) {
        final boolean result;
        if (checkAndRequestPermissionsCamera(mActivity, 2)) {
            result = true;
        } else {
            Intent i = mActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mActivity.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivity(i);
            result = false;
        }
        return result;

    }

    public static boolean checkAndRequestPermissionsCamera(final Activity mActivity, int camera_request) {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Builds the dialog but does not show it, so the caller must call show(). An empty msg hides
     * the text view. A null msg throws NullPointerException at equals.
     */
    public static Dialog showProgress(Context context, String msg){
        Dialog progressDialog = new Dialog(context, R.style.MyTheme);

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog_progress layout supply its own look.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        progressDialog.setContentView(view);
        TextView text = view.findViewById(R.id.text);

        if(msg.equals("")){
            text.setVisibility(View.GONE);
        }else {
            text.setText(msg);
        }

        progressDialog.setCancelable(false);
        return progressDialog;
    }
    /**
     * Dismisses the previous shared dialog before replacing it, so the field refers to at most one
     * dialog. If show fails, the error is printed and the new dialog still stays in the field.
     */
    public static void ShowProgressDialog(Activity a, String msg) {
        if (dialog != null)
            dialog.dismiss();

        try {
            dialog = new ProgressDialog(a);
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        // isShowing avoids dismissing a dialog that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * When isAdShow is set, the stored URL_INDEX increases by one while it is below
     * EXIT_URLs.length and is otherwise reset to 0. With a length of 3, the stored values run 0,
     * 1, 2, 3, 0, so the stored value equals the length for one step.
     */
    public static void callMoreApps(Activity activity) {
        if (isAdShow) {
            int AD_index = SharedPrefs_Common.getInt(activity, SharedPrefs_Common.URL_INDEX);
            if (AD_index < Urls_Common.EXIT_URLs.length) {
                // Reads the preference again instead of using the local value; the two are the
                // same value.
                SharedPrefs_Common.save(activity, SharedPrefs_Common.URL_INDEX, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.URL_INDEX) + 1);
            } else {
                SharedPrefs_Common.save(activity, SharedPrefs_Common.URL_INDEX, 0);
            }
        }

    }

    public static void showAlert(Activity mActivity, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(msg);
        // A null listener means OK only closes the dialog.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * Writes a default only when its key is absent, so values already saved survive repeated
     * calls.
     */
    public static void setDefaultSharedPrefs(Context mContext) {
        /* SharedPrefs keys for call service */
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_CALL_SERVICE_START)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_CALL_SERVICE_START, true);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_MSG_SERVICE_START)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_MSG_SERVICE_START, false);
        }
        // The three mode flags act as a group: if any one is missing, all three are set to true,
        // which overwrites the ones that were present.
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_NORMAL_MODE) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_VIBRATE_MODE) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_SILENT_MODE)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_NORMAL_MODE, true);
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_VIBRATE_MODE, true);
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_SILENT_MODE, true);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_ONLY_WHEN_LOCKED)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_ONLY_WHEN_LOCKED, false);
        }

        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_COUNT)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_COUNT, 3);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.BATTERY_PERCENT)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.BATTERY_PERCENT, 10);
        }

        // The on and off delays act as a pair: if either is missing, both are set to 100.
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_ON_DELAY) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_OFF_DELAY)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_ON_DELAY, 100);
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_OFF_DELAY, 100);
        }


        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_DND_MODE)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_DND_MODE, false);
        }
    }


    /**
     * Returns a dialog that is already showing, styled with a transparent window and the custom
     * layout.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.MyTheme);

        try {
            // A newly built dialog is not showing, so the else branch runs for every call.
            if (dialog.isShowing()) {
                dialog.dismiss();
                createProgressDialog(context);
            } else {
                dialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window exists once the dialog has been shown, so its background is set after show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setProgressDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPrimary)));

        // Replaces the default progress content with the custom layout after the dialog is shown.
        dialog.setContentView(R.layout.custom_dialog_layout);
        return dialog;
    }


    /**
     * Writes the same keys and defaults as setDefaultSharedPrefs, with the same group rules, so
     * either method can be called.
     */
    public static void setFlashDefaultSharedPrefs(Context mContext) {
        /* SharedPrefs keys for call service */
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_CALL_SERVICE_START)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_CALL_SERVICE_START, true);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_MSG_SERVICE_START)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_MSG_SERVICE_START, false);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_NORMAL_MODE) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_VIBRATE_MODE) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_IN_SILENT_MODE)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_NORMAL_MODE, true);
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_VIBRATE_MODE, true);
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_IN_SILENT_MODE, true);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_ONLY_WHEN_LOCKED)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_ONLY_WHEN_LOCKED, false);
        }

        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_COUNT)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_COUNT, 3);
        }
        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.BATTERY_PERCENT)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.BATTERY_PERCENT, 10);
        }

        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_ON_DELAY) ||
                !SharedPrefs_Common.contain(mContext, SharedPrefs_Common.FLASH_OFF_DELAY)) {
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_ON_DELAY, 100);
            SharedPrefs_Common.save(mContext, SharedPrefs_Common.FLASH_OFF_DELAY, 100);
        }


        if (!SharedPrefs_Common.contain(mContext, SharedPrefs_Common.IS_DND_MODE)) {
            SharedPrefs_Common.savePref(mContext, SharedPrefs_Common.IS_DND_MODE, false);
        }
    }

}
