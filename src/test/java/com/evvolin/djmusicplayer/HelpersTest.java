/*
 * Exercises the app's shared helpers with a Robolectric SettingActivity as their Context. It
 * covers typed preference storage and its defaults, the more-apps URL counter, JSON parsing into
 * MoreAppData, progress dialogs, and permission checks. Each test opens the activity through Host,
 * and tearDown closes it and puts the static ad flag back. Main-looper time moves only through
 * Host.pass, so dialog timeouts are checked at exact millisecond points.
 */
package com.evvolin.djmusicplayer;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvolin.djmusicplayer.activity.SettingActivity;
import com.evvolin.djmusicplayer.model.MoreAppData;
import com.evvolin.djmusicplayer.utility.CustomProgressDialog;
import com.evvolin.djmusicplayer.utility.Share_Common;
import com.evvolin.djmusicplayer.utility.SharedPrefs_Common;
import com.evvolin.djmusicplayer.utility.Urls_Common;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The helpers other code may call. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The SettingActivity opened for each test; here it is only handed to the helpers as their
     * Context or Activity.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Host.start runs before the activity is built, so the manifest's content providers and
        // the raw sounds' media info already exist when it starts.
        Host.start();
        activity = Host.open(new Intent(Host.app(), SettingActivity.class));
    }

    @After
    public void tearDown() {
        // isAdShow is static and the more-apps test sets it to true, so it is put back to false
        // for the next test.
        Share_Common.isAdShow = false;
        // Host.end pauses, stops and destroys the activity and then lets one second pass, so
        // posted work such as a loader's timeout runs before the next test.
        Host.end();
    }

    @Test
    public void typedPreferencesRoundTripAndClearingKeepsTheDeviceId() {
        // Each typed overload of save writes under its own key, while booleans go through
        // savePref.
        SharedPrefs_Common.save(activity, "text", "disc");
        SharedPrefs_Common.save(activity, "int", 7);
        SharedPrefs_Common.save(activity, "float", 1.5f);
        SharedPrefs_Common.save(activity, "long", 9L);
        SharedPrefs_Common.savePref(activity, "bool", true);
        assertEquals("disc", SharedPrefs_Common.getString(activity, "text"));
        assertEquals(7, SharedPrefs_Common.getInt(activity, "int"));
        assertEquals(1.5f, SharedPrefs_Common.getFloat(activity, "float"), 0);
        assertEquals(9L, SharedPrefs_Common.getLong(activity, "long"));
        assertTrue(SharedPrefs_Common.getBoolean(activity, "bool"));
        // Missing keys read back as the type's empty value: the empty string, 0 and false. The
        // three-argument getInt returns the default it is given, here 4.
        assertEquals("", SharedPrefs_Common.getString(activity, "missing"));
        assertEquals(0, SharedPrefs_Common.getInt(activity, "missing"));
        assertEquals(4, SharedPrefs_Common.getInt(activity, "missing", 4));
        assertFalse(SharedPrefs_Common.getBoolean(activity, "missing"));

        // DEVICE_ID is written just before clearing, to show that clearPrefs keeps that one key
        // while the others are removed.
        SharedPrefs_Common.save(activity, SharedPrefs_Common.DEVICE_ID, "device-1");
        SharedPrefs_Common.clearPrefs(activity);
        assertFalse(SharedPrefs_Common.contain(activity, "text"));
        assertFalse(SharedPrefs_Common.contain(activity, "int"));
        assertEquals("device-1", SharedPrefs_Common.getString(activity, SharedPrefs_Common.DEVICE_ID));
    }

    @Test
    public void defaultPreferencesFillOnlyMissingKeysAndResetEachGroupTogether() {
        // FLASH_COUNT holds 5 so that an existing value can be seen to survive. Only one of the
        // three mode flags is left missing, and one of the two delays is set, so each group is
        // missing a member.
        SharedPrefs_Common.save(activity, SharedPrefs_Common.FLASH_COUNT, 5);
        SharedPrefs_Common.savePref(activity, SharedPrefs_Common.IS_IN_NORMAL_MODE, false);
        SharedPrefs_Common.savePref(activity, SharedPrefs_Common.IS_IN_VIBRATE_MODE, false);
        SharedPrefs_Common.save(activity, SharedPrefs_Common.FLASH_ON_DELAY, 250);
        Share_Common.setDefaultSharedPrefs(activity);

        assertEquals(5, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.FLASH_COUNT));
        // Keys that were absent get defaults: battery percent 10 and the call service on. The
        // message service, locked-only and DND flags are off, and they are read with default true
        // so that a still missing key would fail.
        assertEquals(10, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.BATTERY_PERCENT));
        assertTrue(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_CALL_SERVICE_START));
        assertFalse(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_MSG_SERVICE_START, true));
        assertFalse(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_ONLY_WHEN_LOCKED, true));
        assertFalse(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_DND_MODE, true));
        // One mode flag was missing, so all three are set again; likewise the two delays.
        assertTrue(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_IN_NORMAL_MODE));
        assertTrue(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_IN_VIBRATE_MODE));
        assertTrue(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_IN_SILENT_MODE));
        // FLASH_ON_DELAY was 250 and now reads 100, because its partner FLASH_OFF_DELAY was
        // missing and the pair was written together.
        assertEquals(100, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.FLASH_ON_DELAY));
        assertEquals(100, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.FLASH_OFF_DELAY));

        // With every key there, nothing is written.
        SharedPrefs_Common.savePref(activity, SharedPrefs_Common.IS_IN_NORMAL_MODE, false);
        SharedPrefs_Common.save(activity, SharedPrefs_Common.FLASH_OFF_DELAY, 300);
        Share_Common.setDefaultSharedPrefs(activity);
        assertFalse(SharedPrefs_Common.getBoolean(activity, SharedPrefs_Common.IS_IN_NORMAL_MODE));
        assertEquals(300, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.FLASH_OFF_DELAY));
    }

    @Test
    public void moreAppsMovesTheUrlIndexThroughTheExitUrlsOnlyWhileAdsShow() {
        // With isAdShow false, the call leaves URL_INDEX reading 0.
        Share_Common.callMoreApps(activity);
        assertEquals(0, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.URL_INDEX));
        Share_Common.isAdShow = true;
        // While ads show, each call moves the stored index up by one, from 1 to EXIT_URLs.length.
        // With a length of 3 the reads would be 1, 2 and 3.
        for (int index = 1; index <= Urls_Common.EXIT_URLs.length; index++) {
            Share_Common.callMoreApps(activity);
            assertEquals(index, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.URL_INDEX));
        }
        // One more call past EXIT_URLs.length wraps the index back to 0.
        Share_Common.callMoreApps(activity);
        assertEquals(0, SharedPrefs_Common.getInt(activity, SharedPrefs_Common.URL_INDEX));
    }

    @Test
    public void moreAppDataReadsItsJsonKeys() throws Exception {
        // Only four keys are given. AId is a string in the JSON and is returned as that string.
        MoreAppData app = new MoreAppData(new JSONObject("{\"AId\":\"4\",\"AppName\":\"Mixer\",\"Playstore_Link\":\"market://x\",\"ShortDiscription\":\"Mix\"}"));
        assertEquals("4", app.getAId());
        assertEquals("Mixer", app.getAppName());
        assertEquals("market://x", app.getPlaystoreLink());
        assertEquals("Mix", app.getShortDiscription());
        // Logo and package name are absent from the JSON and come back as empty strings rather
        // than null.
        assertEquals("", app.getLogo());
        assertEquals("", app.getPackageName());

        // Built from null, the fields are never set and the getters return null.
        MoreAppData none = new MoreAppData(null);
        assertNull(none.getAId());
        assertNull(none.getAppName());
    }

    @Test
    public void progressDialogsShowAndTheAdLoaderDismissesItselfAfter1500ms() {
        // setUpProgressDialog shows its dialog at once, and ShadowDialog.getLatestDialog picks up
        // the one just created.
        CustomProgressDialog.setUpProgressDialog(activity);
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // The loader is still up at 1499 ms and one more millisecond closes it, which pins the
        // timeout at exactly 1500 ms.
        Host.pass(1499);
        assertTrue(loader.isShowing());
        Host.pass(1);
        assertFalse(loader.isShowing());
        // Two asked for within 1500 ms: each goes 1500 ms after its own start.
        CustomProgressDialog.setUpProgressDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        // The second loader starts at 500 ms. At 1500 ms only the first is gone, and the second
        // closes at 2000 ms, so a new loader neither cancels nor delays the earlier one's timer.
        Host.pass(500);
        CustomProgressDialog.setUpProgressDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        Host.pass(1000);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        Host.pass(500);
        assertFalse(second.isShowing());

        // An empty message hides the dialog's text view; a non-empty one shows it with that text.
        Dialog silent = Share_Common.showProgress(activity, "");
        assertEquals(View.GONE, silent.findViewById(R.id.text).getVisibility());
        Dialog loading = Share_Common.showProgress(activity, "Loading");
        TextView text = loading.findViewById(R.id.text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("Loading", text.getText().toString());
    }

    @Test
    public void storageCheckPassesWithEitherStoragePermissionAndTheCameraCheckRestartsWithoutCamera() {
        // Permissions are granted and denied on the application's shadow, which is where the
        // helpers' permission checks read them.
        Application app = (Application) Host.app();
        // Without CAMERA, RestartCameraApp returns false and starts the splash activity. Once
        // CAMERA is granted it returns true and starts nothing.
        assertFalse(Share_Common.RestartCameraApp(activity));
        assertEquals(".activity.Splash_screen", Host.nextStarted(activity));
        shadowOf(app).grantPermissions(CAMERA);
        assertTrue(Share_Common.RestartCameraApp(activity));
        // nextStarted takes the intent off the queue, so null here means nothing was started after
        // the grant.
        assertNull(Host.nextStarted(activity));

        // With no storage permission the check fails. READ alone passes, and once READ is denied,
        // WRITE alone passes too.
        assertFalse(Share_Common.checkAndRequestPermissions(activity, 1));
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        assertTrue(Share_Common.checkAndRequestPermissions(activity, 1));
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE);
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertTrue(Share_Common.checkAndRequestPermissions(activity, 1));
    }
}
