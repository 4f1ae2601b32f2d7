/*
 * Walks the app's screens from the launcher: splash, intro, select option, experience level and
 * home, plus settings, recordings and the skip screen. Each helper builds on the one before: it
 * clicks a button, then opens with Host.follow whatever the previous activity started, so each
 * test reaches its screen the way a user would. Where a test needs only to know which screen a
 * button starts, it uses Host.nextStarted, which reads the started intent without opening it.
 */
package com.evvolin.djmusicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.activity.SkipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The screens around the mixer, each driven from the screen before it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.end();
    }

    /**
     * The launcher opens the splash screen, which starts the intro once 3000 ms of main-looper
     * time have passed. follow fails if nothing has been started by then.
     */
    private Activity intro() throws Exception {
        Activity splash = Host.launch();
        Host.pass(3000);
        return Host.follow(splash);
    }

    private Activity selectOption() throws Exception {
        Activity intro = intro();
        Host.click(intro, R.id.tv_start);
        return Host.follow(intro);
    }

    /**
     * Home is reached through DJ Mixer and then the experience screen's start button.
     */
    private Activity home() throws Exception {
        Activity select = selectOption();
        Host.click(select, R.id.tvDjMixer);
        Activity experience = Host.follow(select);
        Host.click(experience, R.id.tv_start);
        return Host.follow(experience);
    }

    /** Back shows the exit dialog; No closes only it; Yes closes the screen. */
    private void exitDialog(Activity activity) {
        // The second back shows the same dialog object again, which is why the later checks keep
        // using the reference taken here.
        Host.back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog and leaves the screen open; Yes dismisses it and finishes the
        // screen.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        Host.back(activity);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introStartOpensSelectOptionAndBackAsksBeforeExit() throws Exception {
        Activity intro = intro();
        Host.click(intro, R.id.tv_start);
        assertEquals(".activity.SelectOptionActivity", Host.nextStarted(intro));
        exitDialog(intro);
    }

    @Test
    public void selectOptionOpensMixerOrRecordings() throws Exception {
        Activity select = selectOption();
        Host.click(select, R.id.tvDjMixer);
        // nextStarted takes each intent off the queue, so the second option, clicked on the same
        // screen, is checked on its own.
        assertEquals(".activity.ExperienceActivity", Host.nextStarted(select));
        Host.click(select, R.id.tvMyRecordings);
        assertEquals(".activity.MyAlbumListActivity", Host.nextStarted(select));
    }

    /**
     * Returns the resource id that the ImageView's background drawable was created from, read
     * through the drawable's shadow.
     */
    private int background(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void experienceSelectsOneLevelAndStartOpensHome() throws Exception {
        Activity select = selectOption();
        Host.click(select, R.id.tvDjMixer);
        Activity experience = Host.follow(select);
        // taps mixes label views with a radio icon. chosen gives the index of the icon expected to
        // be selected after each tap: the Experience label selects 1, the Boss icon 2, and the
        // Beginner label 0.
        int[] icons = {R.id.ivBeginnerRedio, R.id.ivExperienceRedio, R.id.ivBossRedio};
        int[] taps = {R.id.txtExperience, R.id.ivBossRedio, R.id.txtBignner};
        int[] chosen = {1, 2, 0};
        // Beginner is the one selected when the screen opens.
        assertEquals(R.drawable.ic_btn_select, background(experience, icons[0]));
        for (int t = 0; t < taps.length; t++) {
            Host.click(experience, taps[t]);
            for (int i = 0; i < icons.length; i++) {
                assertEquals(i == chosen[t] ? R.drawable.ic_btn_select : R.drawable.ic_btn_disselect, background(experience, icons[i]));
            }
        }
        Host.click(experience, R.id.tv_start);
        assertEquals(".activity.Home_Activity", Host.nextStarted(experience));
        // A back press on its own finishes the experience screen.
        Host.back(experience);
        assertTrue(experience.isFinishing());
    }

    @Test
    public void homeOpensMixerAndSettingsWhichOpenRecordings() throws Exception {
        Activity home = home();
        Host.click(home, R.id.tv_start);
        assertEquals(".activity.Main_Activity", Host.nextStarted(home));
        Host.click(home, R.id.tvSetting);
        Activity settings = Host.follow(home);
        Host.click(settings, R.id.tvMyRecordings);
        assertEquals(".activity.MyAlbumListActivity", Host.nextStarted(settings));
        // The settings back arrow finishes the screen.
        Host.click(settings, R.id.ivBack);
        assertTrue(settings.isFinishing());
    }

    private Activity recordings() throws Exception {
        Activity select = selectOption();
        Host.click(select, R.id.tvMyRecordings);
        return Host.follow(select);
    }

    @Test
    public void recordingsListTheFolderAndPlayTheTappedOne() throws Exception {
        // The recordings screen lists a DJ Music Player folder at the root of external storage.
        // Two empty files are created there before the screen opens.
        File folder = new File(Environment.getExternalStorageDirectory(), "DJ Music Player");
        folder.mkdirs();
        File first = new File(folder, "first.3gp");
        File second = new File(folder, "second.3gp");
        first.createNewFile();
        second.createNewFile();
        // Only second.3gp is given media info, a 2000 ms track, so it is the file tapped and
        // played; first.3gp only has to be listed.
        Host.decodes(second.getAbsolutePath(), 2000);

        Activity recordings = recordings();
        RecyclerView list = recordings.findViewById(R.id.rvMySongList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, recordings.findViewById(R.id.clNoRecordContainer).getVisibility());
        assertEquals(2, list.getChildCount());
        // The row order is not fixed, so the code finds which row shows second.3gp and expects
        // first.3gp in the other.
        int row = ((TextView) list.getChildAt(0)).getText().toString().equals("second.3gp") ? 0 : 1;
        assertEquals("second.3gp", ((TextView) list.getChildAt(row)).getText().toString());
        assertEquals("first.3gp", ((TextView) list.getChildAt(1 - row)).getText().toString());

        list.getChildAt(row).performClick();
        // The screen's player is read from its field named mPlayer.
        MediaPlayer player = ReflectionHelpers.getField(recordings, "mPlayer");
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(second.getAbsolutePath()), shadowOf(player).getDataSource());

        Host.click(recordings, R.id.ivBack);
        assertTrue(recordings.isFinishing());
    }

    @Test
    public void recordingsWithoutFolderShowThePlaceholder() throws Exception {
        // With no folder, the list is hidden and the no-recordings container is shown.
        Activity recordings = recordings();
        assertEquals(View.GONE, recordings.findViewById(R.id.rvMySongList).getVisibility());
        assertEquals(View.VISIBLE, recordings.findViewById(R.id.clNoRecordContainer).getVisibility());
    }

    @Test
    public void skipStartOpensIntroAndBackAsksBeforeExit() throws Exception {
        // The skip screen is opened directly, not by way of the launcher.
        Activity skip = Host.open(new Intent(Host.app(), SkipActivity.class));
        Host.click(skip, R.id.btn_start);
        assertEquals(".activity.IntroActivity", Host.nextStarted(skip));
        // A second nextStarted returns null, so the start button started exactly one activity.
        assertNull(Host.nextStarted(skip));
        exitDialog(skip);
    }
}
