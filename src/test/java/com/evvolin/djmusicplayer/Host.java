package com.evvolin.djmusicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The host's part, which a device does and Robolectric 4.18.1 does not: it creates the manifest's
 * content providers, decodes the app's raw sounds (media info), and follows the intents the app
 * sends to start its own activities.
 */
public class Host {
    public static final int SONG_MS = 3000, SOUND_MS = 300;
    private static final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void start() throws Exception {
        task.clear();
        // Frames come as time passes, as on a device, and not as fast as the test asks for them.
        ShadowChoreographer.setPaused(true);
        Context app = app();
        // Each test is a new process, in which androidx.startup initialises again.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        for (Field raw : R.raw.class.getFields()) {
            decodes("android.resource://" + app.getPackageName() + "/" + raw.getInt(null), raw.getName().startsWith("song") ? SONG_MS : SOUND_MS);
        }
    }

    /** What a device's decoder would find at this data source: a track of ms milliseconds. */
    public static void decodes(String source, int ms) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /**
     * Starts an activity from the intent on top of the task, as the system does: the one below is
     * paused and stopped, and destroyed when it was finishing.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        if (!task.isEmpty()) {
            task.peek().pause().stop();
            if (task.peek().get().isFinishing()) {
                task.pop().destroy();
            }
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        task.push(controller);
        idle();
        return controller.get();
    }

    /**
     * Ends the process's activities, as when the app is closed, and lets the process's lifecycle
     * see them gone.
     */
    public static void end() {
        if (!task.isEmpty()) {
            task.pop().pause().stop().destroy();
        }
        while (!task.isEmpty()) {
            task.pop().destroy();
        }
        pass(1000);
    }

    /** Destroys the finishing activities on top of the task and resumes the one that is left. */
    public static Activity settle() {
        while (task.peek().get().isFinishing()) {
            task.pop().pause().stop().destroy();
        }
        task.peek().restart().resume();
        idle();
        return task.peek().get();
    }

    public static <T extends Activity> T launch() throws Exception {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the activity that from asked for last; fails when it asked for none. */
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return open(next);
    }

    public static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName();
    }

    /**
     * Lets four frames pass: what is due runs, and what that posts, which may wait for the next
     * frame behind a layout pass.
     */
    public static void idle() {
        for (int frame = 0; frame < 4; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The back key, pressed and released. */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    public static void screenshot(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
