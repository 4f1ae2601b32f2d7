/*
 * Robolectric tests of the two-deck DJ screen, opened through Host with or without the audio and
 * storage permissions. Private fields (the two MediaPlayers and mRecorder) are read by reflection,
 * so renaming them in Main_Activity breaks these tests. The screen is driven by clicks and by
 * touch events on SeekBars, and time is advanced with Host.pass to reach song or sound completion.
 * One test swaps in a recorder shadow whose prepare fails, and another counts threads named Timer-
 * to check that the screen's timers end.
 */
package com.evvolin.djmusicplayer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.activity.Main_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The DJ screen, opened as Home's Start opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeckTest {
    /**
     * The screen under test, set by openDjScreen; each test opens its own.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.end();
    }

    private void openDjScreen(boolean granted) throws Exception {
        if (granted) {
            // Granted before opening, so the screen finds them when a deck or the record button is
            // tapped; the no-permission test skips this.
            shadowOf((Application) Host.app()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        }
        main = Host.open(new Intent(Host.app(), Main_Activity.class));
    }

    private MediaPlayer deck(int n) {
        // Fields are read by name; n of 1 gives deck 1, and any other n gives deck 2.
        return ReflectionHelpers.getField(main, n == 1 ? "mp_mediaPlayer" : "mp_mediaPlayer2");
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A finger put down and lifted on the bar where it means progress. */
    static void drag(SeekBar bar, int progress) {
        // Maps progress to an x inside the padded track: for width 1000, no padding and max 3000,
        // progress 1500 gives x = 1000 * 1500 / 3000 = 500.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        long now = SystemClock.uptimeMillis();
        // Down then up at one point moves the thumb there as a touch would, so the screen's change
        // listener runs as it would for a real drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        Host.idle();
    }

    @Test
    public void playSpinsTheDeckStopPausesAndCompletionBringsPlayBack() throws Exception {
        openDjScreen(true);
        // Each row holds, in order: the deck number, play, stop, disk, handle, the raw song it
        // must load and its position bar.
        int[][] decks = {{1, R.id.iv_play1, R.id.iv_stop1, R.id.rv_soundDisk1, R.id.iv_handle1, R.raw.song1, R.id.seek_sound1},
                {2, R.id.iv_play2, R.id.iv_stop2, R.id.rv_soundDisk2, R.id.iv_handle2, R.raw.song2, R.id.seek_sound2}};
        for (int[] d : decks) {
            Host.click(main, d[1]);
            MediaPlayer player = deck(d[0]);
            assertEquals(d[5], shadowOf(player).getSourceResId());
            assertTrue(player.isPlaying());
            assertFalse(shown(d[1]));
            assertTrue(shown(d[2]));
            // Play must start an animation on both the disk and the handle; after stop only the
            // disk's animation is checked.
            assertNotNull(main.findViewById(d[3]).getAnimation());
            assertNotNull(main.findViewById(d[4]).getAnimation());

            Host.click(main, d[2]);
            assertFalse(player.isPlaying());
            assertTrue(shown(d[1]));
            assertFalse(shown(d[2]));
            assertNull(main.findViewById(d[3]).getAnimation());

            SeekBar position = main.findViewById(d[6]);
            // The bar's max is the song length in ms, so dragging to 1500 seeks to 1500 ms.
            assertEquals(Host.SONG_MS, position.getMax());
            drag(position, 1500);
            assertEquals(1500, player.getCurrentPosition());

            Host.click(main, d[1]);
            assertTrue(player.isPlaying());
            // Passing the whole song length reaches completion, which must bring play back and
            // hide stop.
            Host.pass(Host.SONG_MS);
            assertFalse(player.isPlaying());
            assertTrue(shown(d[1]));
            assertFalse(shown(d[2]));
        }
    }

    @Test
    public void volumeBarsAndCrossfaderSetTheGains() throws Exception {
        openDjScreen(true);
        Host.click(main, R.id.iv_play1);
        Host.click(main, R.id.iv_play2);
        // Bar 10 gives 0.6 and bar 5 gives 0.3, so each step of a volume bar adds 0.06 of gain.
        drag(main.findViewById(R.id.seek_1), 10);
        drag(main.findViewById(R.id.seek_2), 5);
        assertEquals(0.6f, shadowOf(deck(1)).getLeftVolume(), 1e-6);
        assertEquals(0.3f, shadowOf(deck(2)).getLeftVolume(), 1e-6);

        SeekBar fader = main.findViewById(R.id.seek_sync);
        // The fader runs from 0 to 8 and starts at 4, the center, where both decks keep their full
        // bar gain.
        assertEquals(8, fader.getMax());
        assertEquals(4, fader.getProgress());
        // Rows are fader, deck 1 gain, deck 2 gain. Left of center deck 2 is scaled by fader/4 (at
        // 1, 0.3 * 1/4 = 0.075); right of center deck 1 is scaled by (8 - fader)/4 (at 6, 0.6 *
        // 2/4 = 0.3).
        float[][] gains = {{0, 0.6f, 0}, {1, 0.6f, 0.075f}, {2, 0.6f, 0.15f}, {3, 0.6f, 0.225f}, {4, 0.6f, 0.3f},
                {5, 0.45f, 0.3f}, {6, 0.3f, 0.3f}, {7, 0.15f, 0.3f}, {8, 0, 0.3f}};
        for (float[] g : gains) {
            drag(fader, (int) g[0]);
            assertEquals((int) g[0], fader.getProgress());
            assertEquals("deck 1 at " + g[0], g[1], shadowOf(deck(1)).getLeftVolume(), 1e-6);
            assertEquals("deck 2 at " + g[0], g[2], shadowOf(deck(2)).getLeftVolume(), 1e-6);
        }
        // With the fader on deck 2's side, deck 1's volume bar plays with the fader's cut.
        drag(fader, 6);
        drag(main.findViewById(R.id.seek_1), 5);
        // At fader 6 deck 1 keeps (8 - 6)/4, half its bar: bar 5 gives 0.3, halved to 0.15.
        assertEquals(0.15f, shadowOf(deck(1)).getLeftVolume(), 1e-6);
    }

    @Test
    public void withoutPermissionsPlayAddAndRecordAskForThem() throws Exception {
        openDjScreen(false);
        String[] asked = {RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        // Each guarded button, tapped without permissions, must request the same three
        // permissions.
        for (int id : new int[]{R.id.iv_play1, R.id.iv_play2, R.id.iv_addSong1, R.id.iv_addsong2, R.id.ivRecordBtn}) {
            Host.click(main, id);
            assertArrayEquals(asked, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        }
        // None of the taps may have gone further: no deck player, no song picker, no recording.
        assertNull(deck(1));
        assertNull(Host.nextStarted(main));
        assertEquals("Start Recording", ((TextView) main.findViewById(R.id.tvRecordTxt)).getText().toString());

        // A denial the user may be told about brings the rationale, whose OK asks again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        int denied = PackageManager.PERMISSION_DENIED;
        // The result is delivered directly with all three denied; with rationale allowed for
        // RECORD_AUDIO, the screen must show its explanation dialog.
        main.onRequestPermissionsResult(200, asked, new int[]{denied, denied, denied});
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rationale.isShowing());
        assertEquals("You need to allow permissions to access DJ app", shadowOf(rationale).getMessage().toString());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void soundButtonOpensTheGridAndATapPlaysThatSound() throws Exception {
        openDjScreen(true);
        List<ShadowMediaPlayer> created = new ArrayList<>();
        // Records every MediaPlayer shadow made from here on, so the last one is the player the
        // grid tap creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
        Host.click(main, R.id.iv_sound);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.recycler_sounds);
        // Six columns over 42 effects; child 3 is the fourth effect, expected to be oh Yeah.
        assertEquals(6, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(42, grid.getAdapter().getItemCount());

        TextView name = (TextView) grid.getChildAt(3);
        assertEquals("oh Yeah", name.getText().toString());
        name.performClick();
        Host.idle();
        ShadowMediaPlayer sound = created.get(created.size() - 1);
        assertEquals(R.raw.oh_yeah, sound.getSourceResId());
        assertTrue(sound.isReallyPlaying());
        // The name turns yellow while the effect plays and white again once it completes after
        // Host.SOUND_MS, when the player must be released (END).
        assertEquals(Color.YELLOW, name.getCurrentTextColor());
        Host.pass(Host.SOUND_MS);
        assertEquals(Color.WHITE, name.getCurrentTextColor());
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());

        dialog.findViewById(R.id.iv_closeDialog).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recordButtonRecordsTheMicrophoneIntoTheFolderUntilTappedAgain() throws Exception {
        openDjScreen(true);
        Host.click(main, R.id.ivRecordBtn);
        // The first tap creates the recorder, which is then read from the field mRecorder.
        MediaRecorder recorder = ReflectionHelpers.getField(main, "mRecorder");
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, shadow.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, shadow.getAudioEncoder());
        File recording = new File(shadow.getOutputPath());
        // The file must already exist in the DJ Music Player folder on external storage, with a
        // .3gp name that matches the 3GPP format.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DJ Music Player"), recording.getParentFile());
        assertTrue(recording.exists());
        assertTrue(recording.getName().endsWith(".3gp"));
        TextView text = main.findViewById(R.id.tvRecordTxt);
        assertEquals("Stop Recording", text.getText().toString());
        assertEquals(R.drawable.ic_stop_record, shadowOf(main.findViewById(R.id.ivRecordBtn).getBackground()).getCreatedFromResId());

        // The second tap must stop and release the recorder and bring back the start text and
        // icon.
        Host.click(main, R.id.ivRecordBtn);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertEquals("Start Recording", text.getText().toString());
        assertEquals(R.drawable.ic_start_record, shadowOf(main.findViewById(R.id.ivRecordBtn).getBackground()).getCreatedFromResId());
    }

    /** A recorder whose prepare fails with an IOException, as when its file cannot be made. */
    @Implements(MediaRecorder.class)
    public static class FailingRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void prepare() {
            // IOException is checked and this override declares none, so it is thrown through an
            // unchecked generic cast to reach the screen as the real prepare's would.
            FailingRecorder.<RuntimeException>raise(new IOException("no file"));
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void raise(Throwable t) throws T {
            throw (T) t;
        }
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void aRecordingThatFailsToStartIsNotTakenForOneRunning() throws Exception {
        openDjScreen(true);
        // Two taps: had the first been taken for a running recording, the second would stop it and
        // toast Recording Save.
        Host.click(main, R.id.ivRecordBtn);
        Host.click(main, R.id.ivRecordBtn);
        assertEquals("Start Recording", ((TextView) main.findViewById(R.id.tvRecordTxt)).getText().toString());
        assertFalse("Recording Save".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The live timer threads, once there are as many as expected or 2 s have passed; -1 waits the
     * 2 s, for those told to end earlier.
     */
    private static long timerThreads(long expected) throws InterruptedException {
        // -2 differs from every value the callers pass, so at least one reading is taken; with
        // expected -1 no count ever matches and all 40 waits of 50 ms run.
        long live = -2;
        for (int wait = 0; wait < 40 && live != expected; wait++) {
            Thread.sleep(50);
            // java.util.Timer names its threads Timer- followed by a number unless given a name.
            live = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
        }
        return live;
    }

    @Test
    public void backAsksAndYesStopsBothDecksAndLeaves() throws Exception {
        openDjScreen(true);
        // Baseline of timer threads already alive, read after the full 2 s wait.
        long timers = timerThreads(-1);
        Host.click(main, R.id.iv_play1);
        Host.click(main, R.id.iv_stop1);
        Host.click(main, R.id.iv_play1);
        Host.click(main, R.id.iv_play2);
        // One position timer a deck, however often play is tapped.
        assertEquals(timers + 2, timerThreads(timers + 2));
        Host.click(main, R.id.ivRecordBtn);
        MediaRecorder recorder = ReflectionHelpers.getField(main, "mRecorder");
        Host.back(main);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is labelled No: it only closes the dialog, deck 1 keeps playing and
        // the screen stays.
        assertEquals("No", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(deck(1).isPlaying());

        Host.back(main);
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button is labelled Yes: both players must be stopped and the screen
        // finishing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(deck(1)).getState());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(deck(2)).getState());
        assertTrue(main.isFinishing());

        // Gone, the screen leaves no timer, player or recording running.
        Host.end();
        // A cancelled Timer's thread ends shortly after, not at once, so the count is polled for
        // up to 2 s.
        assertEquals(timers, timerThreads(timers));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(deck(1)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(deck(2)).getState());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }
}
