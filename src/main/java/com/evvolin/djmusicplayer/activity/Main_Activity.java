/*
 * Runs a two-deck music mixing screen in which each deck has its own MediaPlayer, play and stop
 * buttons, a position bar fed by a Timer, and a spinning disc animation. A crossfader bar and two
 * per-deck volume bars scale the two players' volumes. Track picks made on another screen come
 * back through static fields of Share_Common, and onResume rebuilds the chosen deck's player from
 * them so a later play tap starts it. The screen also records microphone audio to a 3gp file under
 * external storage and opens a grid dialog of sound effects, with play, track picks and recording
 * all gated by one permission check.
 */
package com.evvolin.djmusicplayer.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.adapter.Sound_Adapter;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.utility.CommanDataClass;
import com.evvolin.djmusicplayer.utility.Share_Common;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for clicks, bar changes and player preparation. onClick tells
 * senders apart by view id, and onProgressChanged compares the bar object against each bar field.
 */
public class Main_Activity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener {

    /**
     * Holds the runtime class's simple name, which is "Main_Activity" unless the class is
     * subclassed, and is used as the log tag.
     */
    public String TAG = getClass().getSimpleName();

    ImageView iv_play1, iv_stop1, iv_play2, iv_stop2, iv_addtrack1, iv_addtrack2, iv_sound;
    CircleImageView iv_songImage, iv_songImage2;
    RelativeLayout rv_soundDisk1, rv_soundDisk2;
    TextView tv_song1, tv_song2;
    ImageView iv_disk1, iv_disk2, iv_dotDish1, iv_dotDish2, iv_handle1, iv_handle2;
    /**
     * Both fields are overwritten on every start call and are shared by the two decks, so each
     * holds only the most recently started handle or disc rotation.
     */
    private RotateAnimation rn_startRotateAnimation, rn_startRotateAnimationDish;

    SeekBar sb_seekBar1, sb_seekBar2, sb_seekBarsync, sb_seeksound1, sb_seeksound2;
    private float currentSpeedA = 1.0f, currentSpeedB = 1.0f;

    MediaPlayer mp_mediaPlayer, mp_mediaPlayer2;
    // Each deck's position timer; a play tap cancels the deck's earlier one.
    Timer tm_timer1, tm_timer2;
    static final int RQS_OPEN_track_1 = 1;
    /**
     * Static, so any instance of this activity shares them. volume_1 and volume_2 are a deck's bar
     * position times 0.06, so position 10 gives 0.6. min and max receive the last crossfaded
     * volume sent to deck 1 and deck 2.
     */
    private static float volume_1, volume_2, max, min;

    /**
     * Set when onResume loads a pick from the custom list, and cleared by the first play tap that
     * reloads from it.
     */
    private boolean custom = false;
    private int dish;

    /**
     * Deck 1 is stopped or has finished. While this is true a play tap resumes the existing player
     * and onResume keeps it paused. isPause_1 plays the same role for deck 2.
     */
    public boolean isPause = false;
    public boolean isPause_1 = false;
    /**
     * Once true, deck 1's play tap reuses mp_mediaPlayer instead of building a player from
     * songs[0]. It is set by the first play tap and by onResume loading a pick. isPlaying_1 is
     * deck 2's counterpart.
     */
    boolean isPlaying = false;
    boolean isPlaying_1 = false;
    /**
     * local mirrors custom for picks from the bundled list. flag turns true in onPrepared, is
     * shared by both decks, and is never set back to false in this class.
     */
    private boolean local = false, flag;
    private double mCurrAngle = 0;
    protected double mPrevAngle = 0;
    /**
     * Set by onPause when a deck's player is at position 0, and cleared by that deck's next play
     * tap.
     */
    private boolean mediaOneIsNotStarted = false, mediaTwoIsNotStarted = false;
    AudioManager am_audioManager, am_audioManager_2;
    /**
     * isRecordingStart is true from the moment a recording is started until the stop tap, and
     * makes the record button toggle.
     */
    private boolean running = true, isRecordingStart;
    /**
     * song_names and songs are parallel. The index picked on the list screen selects both the
     * title and the raw resource, and index 0 and index 1 are the default songs of deck 1 and deck
     * 2.
     */
    private String song_names[] = {"song1", "song2"};
    private int[] songs = {R.raw.song1, R.raw.song2};
    /**
     * Parallel to sounds by index. prepareData walks this array's length and reads sounds at the
     * same index, so both arrays must keep the same length and order.
     */
    private final String sound_name[] = {"Lets Goo","Are You Ready","Go Go","oh Yeah","Claps Your Hands","Are U Ready","in the Mix","Who is Ready","Your DJ","Here we go","I am your DJ 2","Your DJ 2","Ah! Yeah!","Rock the house","After Break","Robot Laugh","Here we go-2","Oh My God","Horn","Scratch 1","Scratch 3","Scratch 5","Kick 1","Clap","Robo HAHA","Scratch 2","Scratch 4","Scratch 6","Kick 2","Snare","Oh My God3","Snare 1","In the Mix-2","lets crazy","Tiger","Oh My God 2","Tis is your Dj","Snare 2","ShotGun","Horn2","Make Some Noise","Ah! Yeah 2"};
    private int[] sounds = {R.raw.lets_go, R.raw.are_you_ready, R.raw.go_go, R.raw.oh_yeah, R.raw.clape_you_hands, R.raw.are_u_ready, R.raw.in_the_mix, R.raw.who_is_ready, R.raw.your_dj, R.raw.here_we_go, R.raw.i_am_your_dj_2, R.raw.your_dj2, R.raw.ah_yeah, R.raw.rock_the_house, R.raw.after_break, R.raw.robot_evil_laugh, R.raw.here_we_go_2, R.raw.oh_my_god, R.raw.horn, R.raw.scratch1, R.raw.scratch3, R.raw.scratch5, R.raw.kick_1, R.raw.clap_1, R.raw.robo_haha, R.raw.scratch2, R.raw.scratch4, R.raw.scrach, R.raw.kick_2, R.raw.snare, R.raw.oh_my_god_3, R.raw.snare_1, R.raw.in_the_mix2, R.raw.lets_crazy, R.raw.tigar_ror, R.raw.oh_my_god_2, R.raw.favourite_dj, R.raw.snare_2, R.raw.shotgun_reload, R.raw.horn_2, R.raw.make_some_noise, R.raw.ah_yeh_2};

    /**
     * A reference to this activity, set in onCreate.
     */
    Main_Activity ma_activity;
    Runnable runnable, runnable2;
    /**
     * Rebuilt from the two arrays each time the sound dialog opens.
     */
    ArrayList<Sound_Effects> al_soundEffects;
    Typeface typeface;

    /**
     * Non-null from setupMediaRecorder until a stop or a failed start releases it.
     */
    private MediaRecorder mRecorder;
    /**
     * The request code passed when asking for permissions. onRequestPermissionsResult handles only
     * results that carry it.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    private AppCompatImageView ivRecordBtn;
    private TextView tvRecordTxt;


    @SuppressLint("InlinedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.activity_main);
        ma_activity = this;
        findViews();
        initViewAction();
    }

    /**
     * Both volume bars span 0 to the music stream's maximum volume and start at that maximum.
     * volume_1 and volume_2 don't follow these positions until the user moves a bar or onResume
     * loads them from Share_Common. Both AudioManager fields come from the same system service
     * lookup.
     */
    private void findViews() {
        iv_disk1 = this.findViewById(R.id.iv_disk1);
        iv_disk2 = this.findViewById(R.id.iv_disk2);
        iv_songImage = this.findViewById(R.id.rotateImage);
        iv_songImage2 = this.findViewById(R.id.rotateImage2);
        rv_soundDisk1 = this.findViewById(R.id.rv_soundDisk1);
        rv_soundDisk2 = this.findViewById(R.id.rv_soundDisk2);
        iv_play1 = this.findViewById(R.id.iv_play1);
        iv_play2 = this.findViewById(R.id.iv_play2);
        iv_stop1 = this.findViewById(R.id.iv_stop1);
        iv_stop2 = this.findViewById(R.id.iv_stop2);
        iv_addtrack1 = this.findViewById(R.id.iv_addSong1);
        iv_addtrack2 = this.findViewById(R.id.iv_addsong2);
        iv_handle1 = this.findViewById(R.id.iv_handle1);
        iv_handle2 = this.findViewById(R.id.iv_handle2);
        iv_dotDish1 = this.findViewById(R.id.iv_dotedDish1);
        iv_dotDish2 = this.findViewById(R.id.iv_dotedDish2);
        iv_sound = this.findViewById(R.id.iv_sound);
        tv_song1 = this.findViewById(R.id.tv_song1);
        tv_song2 = this.findViewById(R.id.tv_song2);
        sb_seekBar1 = this.findViewById(R.id.seek_1);
        sb_seekBar2 = this.findViewById(R.id.seek_2);
        sb_seeksound1 = this.findViewById(R.id.seek_sound1);
        sb_seeksound2 = this.findViewById(R.id.seek_sound2);
        sb_seekBarsync = this.findViewById(R.id.seek_sync);
        am_audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        sb_seekBar1.setMax(am_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sb_seekBar1.setProgress(am_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        am_audioManager_2 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        sb_seekBar2.setMax(am_audioManager_2.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sb_seekBar2.setProgress(am_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        ivRecordBtn = findViewById(R.id.ivRecordBtn);
        tvRecordTxt = findViewById(R.id.tvRecordTxt);
    }

    /**
     * Registers the activity as the click listener for eight buttons and as the change listener
     * for all five bars.
     */
    private void initViewAction() {
        iv_play1.setOnClickListener(this);
        iv_play2.setOnClickListener(this);
        iv_stop1.setOnClickListener(this);
        iv_stop2.setOnClickListener(this);
        iv_addtrack1.setOnClickListener(this);
        iv_addtrack2.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        sb_seekBar1.setOnSeekBarChangeListener(this);
        sb_seekBar2.setOnSeekBarChangeListener(this);
        sb_seekBarsync.setOnSeekBarChangeListener(this);
        sb_seeksound1.setOnSeekBarChangeListener(this);
        sb_seeksound2.setOnSeekBarChangeListener(this);
        ivRecordBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each play case runs a chain of independent checks in order, so
        // more than one branch can act in a single tap.
        switch (v.getId()) {
            // Walkthrough of deck 1: the first tap on a fresh screen skips to the !isPlaying
            // branch and plays songs[0]. After a stop, isPause makes the tap resume the same
            // player. Without the three permissions the tap only requests them.
            case R.id.iv_play1:
                if (checkPermissions()) {
                    if (tm_timer1 != null) {
                        tm_timer1.cancel();
                    }
                    // After a stop or a completion, this resumes the same player. A completed
                    // MediaPlayer restarts from the beginning when started again.
                    if (isPause) {
                        Log.e(TAG, "onClick: isPause");
                        mp_mediaPlayer.start();
                    }
                    // Set by onPause when the player reported position 0, and the deck is then
                    // rebuilt here from the last local or custom pick, releasing the player it
                    // replaces as onResume does. local and custom are shared by both decks and
                    // cleared on first use, so only the first deck to get here reloads from them.
                    if (mediaOneIsNotStarted) {
                        mediaOneIsNotStarted = false;
                        if (local) {
                            local = false;
                            mp_mediaPlayer.release();
                            mp_mediaPlayer = MediaPlayer.create(Main_Activity.this, songs[Share_Common.selected_mp3_pos_media1]);
                            mp_mediaPlayer.setOnPreparedListener(this);
                            tv_song1.setText(song_names[Share_Common.selected_mp3_pos_media1]);
                            mp_mediaPlayer.setVolume(volume_1, volume_1);

                        }

                        if (custom) {
                            custom = false;
                            mp_mediaPlayer.release();
                            mp_mediaPlayer = MediaPlayer.create(Main_Activity.this, Share_Common.track1);
                            mp_mediaPlayer.setOnPreparedListener(this);
                            tv_song1.setText(Share_Common.songName_1);
                            mp_mediaPlayer.setVolume(volume_1, volume_1);

                        }
                    }
                    // Starts a deck that already has a player, but only after some player has
                    // fired onPrepared. The gate is the flag shared by both decks.
                    if (isPlaying && flag) {
                        Log.e(TAG, "onClick: isPlaying");
                        mp_mediaPlayer.start();

                    }
                    // First tap with no player kept: deck 1 gets the first bundled song, and its
                    // duration in ms is stored so the position bar below can be sized from it.
                    if (!isPlaying) {

                        mp_mediaPlayer = MediaPlayer.create(Main_Activity.this, songs[0]);
                        Share_Common.mediaDuretion1 = mp_mediaPlayer.getDuration();
                        mp_mediaPlayer.setVolume(volume_1, volume_1);
                        mp_mediaPlayer.start();
                    }
                    // The bar's range is the track length in ms, so a 3:05 track gives a maximum
                    // of 185000. The timer then sets progress in the same unit.
                    sb_seeksound1.setMax((int) Share_Common.mediaDuretion1);
                    // Each play tap schedules a timer, in place of the one cancelled above, that
                    // writes the position to the bar every 1000 ms, starting at once. The task
                    // reads mp_mediaPlayer at every tick, so it follows a player rebuilt above.
                    tm_timer1 = new Timer();
                    tm_timer1.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's own background thread, not the main thread, and
                            // reads whatever player the field holds at that tick.
                            sb_seeksound1.setProgress(mp_mediaPlayer.getCurrentPosition());
                        }
                    }, 0, 1000);
                    // Starts the endless disc spin and the one-off handle swing, then swaps play
                    // for stop so the next tap on this deck pauses it.
                    startRotateAnimationDish(rv_soundDisk1);
                    startRotateAnimationHandle(iv_handle1);
                    iv_play1.setVisibility(View.GONE);
                    iv_stop1.setVisibility(View.VISIBLE);
                    // Marks the deck as owning a player and as running, so the next play tap won't
                    // replace the player or resume it twice.
                    isPlaying = true;
                    isPause = false;
                    // When the track ends, the screen returns to the stopped look and isPause is
                    // set, so the next play tap starts the same player again from its beginning.
                    mp_mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            iv_play1.setVisibility(View.VISIBLE);
                            iv_stop1.setVisibility(View.GONE);
                            isPause = true;
                            stopAnimation(rv_soundDisk1);
                            stopAnimationHandle(iv_handle1);
                        }
                    });
                } else {
                    requestPermission();
                }
                break;

            // Mirrors deck 1 with deck 2's player, timer, flags and views. The default song here
            // is songs[1], and this case doesn't log the resume.
            case R.id.iv_play2:
                if (checkPermissions()) {
                    if (tm_timer2 != null) {
                        tm_timer2.cancel();
                    }
                    if (isPause_1) {
                        mp_mediaPlayer2.start();
                    }
                    if (mediaTwoIsNotStarted) {
                        mediaTwoIsNotStarted = false;
                        if (local) {
                            local = false;
                            mp_mediaPlayer2.release();
                            mp_mediaPlayer2 = MediaPlayer.create(Main_Activity.this, songs[Share_Common.selected_mp3_pos_media2]);
                            mp_mediaPlayer2.setOnPreparedListener(this);
                            tv_song2.setText(song_names[Share_Common.selected_mp3_pos_media2]);
                            mp_mediaPlayer2.setVolume(volume_2, volume_2);
                        }

                        if (custom) {
                            custom = false;
                            mp_mediaPlayer2.release();
                            mp_mediaPlayer2 = MediaPlayer.create(Main_Activity.this, Share_Common.track2);
                            mp_mediaPlayer2.setOnPreparedListener(this);
                            tv_song2.setText(Share_Common.songName_2);
                            mp_mediaPlayer2.setVolume(volume_2, volume_2);
                        }
                    }
                    if (isPlaying_1 && flag) {
                        mp_mediaPlayer2.start();
                    }
                    if (!isPlaying_1) {
                        mp_mediaPlayer2 = MediaPlayer.create(Main_Activity.this, songs[1]);
                        Share_Common.mediaDuretion2 = mp_mediaPlayer2.getDuration();
                        mp_mediaPlayer2.setVolume(volume_2, volume_2);
                        mp_mediaPlayer2.start();
                    }
                    sb_seeksound2.setMax((int) Share_Common.mediaDuretion2);
                    tm_timer2 = new Timer();
                    tm_timer2.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            sb_seeksound2.setProgress(mp_mediaPlayer2.getCurrentPosition());
                        }
                    }, 0, 1000);
                    iv_play2.setVisibility(View.GONE);
                    iv_stop2.setVisibility(View.VISIBLE);
                    startRotateAnimationDish(rv_soundDisk2);
                    startRotateAnimationHandle(iv_handle2);
                    isPlaying_1 = true;
                    isPause_1 = false;
                    mp_mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            iv_play2.setVisibility(View.VISIBLE);
                            iv_stop2.setVisibility(View.GONE);
                            isPause_1 = true;
                            stopAnimation(rv_soundDisk2);
                            stopAnimationHandle(iv_handle2);
                        }
                    });
                } else {
                    requestPermission();
                }
                break;

            // pause keeps the position, so a later play tap resumes from it. The position timer is
            // not cancelled here and keeps writing the paused position.
            case R.id.iv_stop1:
                mp_mediaPlayer.pause();
                stopAnimation(rv_soundDisk1);
                stopAnimationHandle(iv_handle1);
                iv_stop1.setVisibility(View.GONE);
                iv_play1.setVisibility(View.VISIBLE);
                isPause = true;

                break;

            case R.id.iv_stop2:
                mp_mediaPlayer2.pause();
                stopAnimation(rv_soundDisk2);
                stopAnimationHandle(iv_handle2);
                iv_stop2.setVisibility(View.GONE);
                iv_play2.setVisibility(View.VISIBLE);
                isPause_1 = true;

                break;

            // add_mp3 tells onResume which deck receives the pick made on the next screen: 0 means
            // deck 1 and 1 means deck 2.
            case R.id.iv_addSong1:
                Share_Common.add_mp3 = 0;
                if (checkPermissions()) {
                    nextActivity();
                } else {
                    requestPermission();
                }
                break;

            case R.id.iv_addsong2:
                Share_Common.add_mp3 = 1;
                if (checkPermissions()) {
                    nextActivity();
                } else {
                    requestPermission();
                }
                break;

            case R.id.iv_sound:
                soundDialog();
                break;

            // The record button and the record label share one toggle.
            case R.id.ivRecordBtn:
            case R.id.tvRecordTxt:
                setUpRecording();
                break;

            default:
                break;
        }
    }

    /**
     * Toggles recording. Starting creates the folder and an empty target file, configures the
     * recorder, then prepares and starts it. Stopping finalizes the file and drops the recorder.
     * The button image and the label flip on each successful toggle.
     */
    private void setUpRecording() {
        if (checkPermissions()) {
            if (!isRecordingStart) {
                isRecordingStart = true;
                File dir = makeDir();
                // The recorder must be fully configured, including its output file, before prepare
                // is called.
                setupMediaRecorder(getRecordingFile(dir));

                try {
                    mRecorder.prepare();
                    mRecorder.start();
                    ivRecordBtn.setBackgroundResource(R.drawable.ic_stop_record);
                    Toast.makeText(Main_Activity.this, "Start Recording...", Toast.LENGTH_LONG).show();
                    tvRecordTxt.setText("Stop Recording");
                } catch (IOException e) {
                    e.printStackTrace();
                    // Nothing records, so the next tap starts again instead of stopping.
                    isRecordingStart = false;
                    mRecorder.release();
                    mRecorder = null;
                }
            } else {
                isRecordingStart = false;
                // Stopping the recorder finalizes the 3gp file written since start.
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                ivRecordBtn.setBackgroundResource(R.drawable.ic_start_record);
                tvRecordTxt.setText("Start Recording");
                Toast.makeText(Main_Activity.this, "Recording Save", Toast.LENGTH_LONG).show();

            }
        } else {
            requestPermission();
        }
    }

    /**
     * Builds the folder "DJ Music Player" under the external storage root. The result of mkdirs is
     * ignored, so the File is returned even when the folder could not be made.
     */
    private File makeDir() {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DJ Music Player";

        File file = new File(path);
        if (!file.exists()) {
            // This should create folder complete tree.
            file.mkdirs();
        }
        return file;
    }

    /**
     * Opening and closing a stream creates an empty file at the destination, or truncates one of
     * the same name. Failures are only printed, and the path is returned either way.
     */
    private File getRecordingFile(File dir) {
        String recordFilePath = getAudioFileName();
        File destination = new File(dir, recordFilePath);

        try {
            FileOutputStream fos = new FileOutputStream(destination);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destination;
    }

    private String getAudioFileName() {


        // The name is "DJ Music Player", an underscore, the local time as yyyy-MM-dd-HH-mm-ss, and
        // ".3gp". The timestamp has one-second resolution, so two recordings started in the same
        // second get the same name.
        return "DJ Music Player" + "_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()).replace(" ", "") + ".3gp";
    }

    /**
     * Configures in the order MediaRecorder requires: the source before the format, the encoder
     * after the format, and the output file before prepare. AMR narrowband inside a 3GPP container
     * matches the ".3gp" name.
     */
    private void setupMediaRecorder(File path) {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(path.getPath());
    }

    /**
     * Clearing the view's animation drops the swing that fillAfter held, so the handle is drawn
     * back at rest.
     */
    public void stopAnimationHandle(ImageView iv_handle) {
        iv_handle.setAnimation(null);
    }

    /**
     * Shows a cancelable full-screen dialog with a grid of six columns. Both the list and the
     * adapter are built anew each time it opens, and the close icon dismisses the dialog.
     */
    @SuppressLint("SetTextI18n")
    private void soundDialog() {
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.cool_sounds_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_sounds);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 6));

        al_soundEffects = prepareData();
        Sound_Adapter adapter = new Sound_Adapter(getApplicationContext(), al_soundEffects);
        recyclerView.setAdapter(adapter);

        ImageView closeDialog = dialog.findViewById(R.id.iv_closeDialog);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Pairs each name with the sound at the same index, so index 0 becomes "Lets Goo" with
     * R.raw.lets_go. The list keeps the arrays' order.
     */
    private ArrayList<Sound_Effects> prepareData() {
        ArrayList<Sound_Effects> soundEffects = new ArrayList<Sound_Effects>();
        for (int i = 0; i < sound_name.length; i++) {
            Sound_Effects soundEffect = new Sound_Effects();
            soundEffect.setSound_name(sound_name[i]);
            soundEffect.setSound(sounds[i]);

            soundEffects.add(soundEffect);
        }
        return soundEffects;
    }

    /**
     * Clearing the disc's animation stops its endless spin and shows the disc at rest.
     */
    public void stopAnimation(RelativeLayout relativeLayout) {
        relativeLayout.setAnimation(null);
    }

    /**
     * Swings the handle from 0 to 10 degrees over 2000 ms around a point at 55% of its width and
     * 20% of its height. It plays once, and fillAfter holds the 10 degree pose until
     * stopAnimationHandle clears it.
     */
    private void startRotateAnimationHandle(ImageView imageView) {
        rn_startRotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.55f, Animation.RELATIVE_TO_SELF, 0.20f);
        rn_startRotateAnimation.setInterpolator(new LinearInterpolator());
        rn_startRotateAnimation.setDuration(2000);
        rn_startRotateAnimation.setFillEnabled(true);
        rn_startRotateAnimation.setFillAfter(true);
        imageView.startAnimation(rn_startRotateAnimation);

    }

    /**
     * One full turn about the view's center every 3000 ms, which is 120 degrees a second at a
     * constant rate, repeated until stopAnimation clears it.
     */
    private void startRotateAnimationDish(RelativeLayout relativeLayout) {
        rn_startRotateAnimationDish = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rn_startRotateAnimationDish.setInterpolator(new LinearInterpolator());
        rn_startRotateAnimationDish.setDuration(3000);
        rn_startRotateAnimationDish.setRepeatCount(Animation.INFINITE);
        relativeLayout.startAnimation(rn_startRotateAnimationDish);

    }

    /**
     * Returns true only when all three permissions are granted. A single denial makes play, track
     * picks and recording request all three again.
     */
    private boolean checkPermissions() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED
                && result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Asks for audio first, then write storage, then read storage. onRequestPermissionsResult
     * reads grantResults by these positions.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{RECORD_AUDIO,
                WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Acts only on this activity's request code. When all three are granted it shows a toast, and
     * an empty result array (an interrupted request) does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {

                    // Indexes 0, 1 and 2 are read in requestPermission's order: audio, write
                    // storage, read storage.
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToStore = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean permissionToRead = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (permissionToStore && permissionToRead && permissionToRecord) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {

                        // On API 23 and up, if the system says a reason for audio access should be
                        // shown, an OK/Cancel dialog appears whose OK asks again. In every other
                        // denied case nothing more happens.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                                showMessageOKCancel("You need to allow permissions to access DJ app",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE,
                                                            READ_EXTERNAL_STORAGE, RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
                                                }
                                            }
                                        });
                                return;
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * The Cancel button has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * The three volume branches write only on user moves, while the crossfader branch acts on any
     * progress change. The position bars seek only on user moves, so the timer's own setProgress
     * calls, which report fromUser false, never loop back into seekTo.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.equals(sb_seekBar1)) {
            if (fromUser) {
                // Turns the bar position into a player volume. For example, 10 becomes 0.6, and
                // with the crossfader at 5 deck 1 then plays 0.6 times 0.75, which is 0.45.
                volume_1 = progress * 0.06f;

                if (mp_mediaPlayer != null) {
                    // While the crossfader sits on deck 2's side (5 to 8), deck 1 gets the cut the
                    // crossfader gives it. At 6, a volume_1 of 0.6 plays as 0.3, and at 8 it is
                    // muted. Any other fader position plays volume_1 unscaled.
                    if (sb_seekBarsync.getProgress() == 5) {
                        mp_mediaPlayer.setVolume(volume_1 * 0.75f, volume_1 * 0.75f);
                    } else if (sb_seekBarsync.getProgress() == 6) {
                        mp_mediaPlayer.setVolume(volume_1 * 0.50f, volume_1 * 0.50f);
                    } else if (sb_seekBarsync.getProgress() == 7) {
                        mp_mediaPlayer.setVolume(volume_1 * 0.25f, volume_1 * 0.25f);
                    } else if (sb_seekBarsync.getProgress() == 8) {
                        mp_mediaPlayer.setVolume(0, 0);
                    } else {
                        mp_mediaPlayer.setVolume(volume_1, volume_1);
                    }
                }
            }
        } else if (seekBar.equals(sb_seekBar2)) {
            if (fromUser) {
                volume_2 = progress * 0.06f;

                if (mp_mediaPlayer2 != null) {
                    // Mirror of deck 1. Fader positions 3 down to 0 cut deck 2 to 0.75, 0.5,
                    // 0.25 and 0 of volume_2, and positions 4 and above play it unscaled.
                    if (sb_seekBarsync.getProgress() == 3) {
                        mp_mediaPlayer2.setVolume(volume_2 * 0.75f, volume_2 * 0.75f);
                    } else if (sb_seekBarsync.getProgress() == 2) {
                        mp_mediaPlayer2.setVolume(volume_2 * 0.50f, volume_2 * 0.50f);
                    } else if (sb_seekBarsync.getProgress() == 1) {
                        mp_mediaPlayer2.setVolume(volume_2 * 0.25f, volume_2 * 0.25f);
                    } else if (sb_seekBarsync.getProgress() == 0) {
                        mp_mediaPlayer2.setVolume(0, 0);
                    } else {
                        mp_mediaPlayer2.setVolume(volume_2, volume_2);
                    }
                }
            }
        } else if (seekBar.equals(sb_seekBarsync)) {
            // Position 4 sends both decks their full bar volume. Positions 0 to 3 cut only deck 2,
            // to 0, 0.25, 0.5 and 0.75 of volume_2. Positions 5 to 8 cut only deck 1, to 0.75,
            // 0.5, 0.25 and 0 of volume_1. With volume_1 at 0.9 and the fader at 7, deck 1 plays
            // 0.225. Any other value changes nothing.
            if (progress == 0) {
                max = volume_2 * 0.0f;
                if (mp_mediaPlayer2 != null) {
                    mp_mediaPlayer2.setVolume(max, max);
                }

            } else if (progress == 1) {
                max = volume_2 * 0.25f;
                if (mp_mediaPlayer2 != null) {
                    mp_mediaPlayer2.setVolume(max, max);
                }

            } else if (progress == 2) {
                max = volume_2 * 0.50f;
                if (mp_mediaPlayer2 != null) {
                    mp_mediaPlayer2.setVolume(max, max);
                }

            } else if (progress == 3) {
                max = volume_2 * 0.75f;
                if (mp_mediaPlayer2 != null) {
                    mp_mediaPlayer2.setVolume(max, max);
                }

            } else if (progress == 4) {
                min = volume_1 * 1.0f;
                max = volume_2 * 1.0f;

                if (mp_mediaPlayer != null) {
                    mp_mediaPlayer.setVolume(min, min);
                }

                if (mp_mediaPlayer2 != null) {
                    mp_mediaPlayer2.setVolume(max, max);
                }
            } else if (progress == 5) {
                min = volume_1 * 0.75f;

                if (mp_mediaPlayer != null) {
                    mp_mediaPlayer.setVolume(min, min);
                }
            } else if (progress == 6) {
                min = volume_1 * 0.50f;

                if (mp_mediaPlayer != null) {
                    mp_mediaPlayer.setVolume(min, min);
                }
            } else if (progress == 7) {
                min = volume_1 * 0.25f;

                if (mp_mediaPlayer != null) {
                    mp_mediaPlayer.setVolume(min, min);
                }
            } else if (progress == 8) {
                min = volume_1 * 0.0f;

                if (mp_mediaPlayer != null) {
                    mp_mediaPlayer.setVolume(min, min);
                }
            }

        } else if (seekBar.equals(sb_seeksound1)) {
            // Jumps the player to the dragged position in ms, and only while a player exists.
            if (mp_mediaPlayer != null) {
                if (fromUser) {
                    mp_mediaPlayer.seekTo(progress);
                }
            }
        } else if (seekBar.equals(sb_seeksound2)) {
            if (mp_mediaPlayer2 != null) {
                if (fromUser) {
                    mp_mediaPlayer2.seekTo(progress);
                }
            }
        }

    }

    /**
     * The positive button is labelled "No" and only closes the dialog. "Yes" stops each deck whose
     * isPlaying flag is set and leaves the screen. setCancelable(false) keeps outside taps and
     * back from closing the dialog without a choice.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to leave this page ? ")
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isPlaying) {
                            mp_mediaPlayer.stop();
                        }
                        if (isPlaying_1) {
                            mp_mediaPlayer2.stop();
                        }
                        // Before finishing, calls InterstitialFBAd.showFBInterstitialAd only when
                        // the CommanDataClass singleton's onBackActive is set.
                        if (CommanDataClass.getInstance().onBackActive) {
                            InterstitialFBAd.showFBInterstitialAd(Main_Activity.this);
                        }
                        finish();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Stores both volumes in Share_Common so onResume can restore them. A deck whose player sits
     * at position 0, such as a freshly loaded track never played, is marked paused and not
     * started, so onResume keeps it paused and its next play tap rebuilds it from the last pick.
     */
    @Override
    public void onPause() {
        super.onPause();
        Share_Common.volume1 = volume_1;
        Share_Common.volume2 = volume_2;

        if (mp_mediaPlayer != null) {
            Log.e(TAG, "onPause:getCurrentPosition :: " + mp_mediaPlayer.getCurrentPosition());
            if (mp_mediaPlayer.getCurrentPosition() == 0) {
                Log.e(TAG, "onPause:getCurrentPosition  zero");
                isPause = true;
                mediaOneIsNotStarted = true;
            }
        }

        if (mp_mediaPlayer2 != null) {
            Log.e(TAG, "onPause:getCurrentPosition :: " + mp_mediaPlayer2.getCurrentPosition());
            if (mp_mediaPlayer2.getCurrentPosition() == 0) {
                Log.e(TAG, "onPause:getCurrentPosition  zero");
                isPause_1 = true;
                mediaTwoIsNotStarted = true;
            }
        }
    }

    /**
     * The screen's timers, players and a running recording end with it; the recording is saved.
     */
    @Override
    protected void onDestroy() {
        // Each timer is cancelled before its player is released, because the timer tasks read the
        // players.
        super.onDestroy();
        if (tm_timer1 != null) {
            tm_timer1.cancel();
        }
        if (tm_timer2 != null) {
            tm_timer2.cancel();
        }
        if (mp_mediaPlayer != null) {
            mp_mediaPlayer.release();
        }
        if (mp_mediaPlayer2 != null) {
            mp_mediaPlayer2.release();
        }
        // Stops and releases the recorder only while a recording is running, which saves that
        // recording.
        if (isRecordingStart) {
            mRecorder.stop();
            mRecorder.release();
        }
    }

    /**
     * Restores both volumes from Share_Common. A deck with a player stays paused if it is flagged
     * paused and is otherwise started. After that, any pick returned from the list screen is
     * loaded into the deck that add_mp3 names.
     */
    @Override
    public void onResume() {
        super.onResume();
        volume_1 = Share_Common.volume1;
        volume_2 = Share_Common.volume2;
        if (mp_mediaPlayer != null) {
            if (isPause) {
                mp_mediaPlayer.pause();
            } else if (!isPause) {
                mp_mediaPlayer.start();

            }
        }

        if (mp_mediaPlayer2 != null) {
            if (isPause_1) {
                mp_mediaPlayer2.pause();
            } else if (!isPause_1) {
                mp_mediaPlayer2.start();
            }

        }

        /************ Local Activity **************/

        if (Share_Common.isFromLocalActivity) {
            if (Share_Common.isSelectedFromLocal) {
                Share_Common.isSelectedFromLocal = false;
                Share_Common.isFromLocalActivity = false;
                if (Share_Common.add_mp3 == 0) {
                    local = true;
                    if (mp_mediaPlayer != null) {
                        // The deck's timer reads the player, so it ends before the release.
                        if (tm_timer1 != null) {
                            tm_timer1.cancel();
                        }
                        mp_mediaPlayer.release();
                        stopAnimationHandle(iv_handle1);
                        stopAnimation(rv_soundDisk1);

                    }
                    // Copies the shared pick into the deck's own index, so a later reload in
                    // onClick uses this deck's song even after the other deck picks a new one.
                    Share_Common.selected_mp3_pos_media1 = Share_Common.selected_mp3_pos;
                    mp_mediaPlayer = MediaPlayer.create(Main_Activity.this, songs[Share_Common.selected_mp3_pos_media1]);
                    mp_mediaPlayer.setOnPreparedListener(this);
                    tv_song1.setText(song_names[Share_Common.selected_mp3_pos_media1]);
                    mp_mediaPlayer.setVolume(volume_1, volume_1);
                    Share_Common.mediaDuretion1 = mp_mediaPlayer.getDuration();
                    // Bundled songs carry no artwork, so the disc image is cleared.
                    iv_songImage.setImageBitmap(null);
                    iv_play1.setVisibility(View.VISIBLE);
                    iv_stop1.setVisibility(View.GONE);
                    isPlaying = true;
                } else if (Share_Common.add_mp3 == 1) {
                    local = true;
                    if (mp_mediaPlayer2 != null) {
                        // The deck's timer reads the player, so it ends before the release.
                        if (tm_timer2 != null) {
                            tm_timer2.cancel();
                        }
                        mp_mediaPlayer2.release();
                        stopAnimationHandle(iv_handle2);
                        stopAnimation(rv_soundDisk2);

                    }
                    Share_Common.selected_mp3_pos_media2 = Share_Common.selected_mp3_pos;
                    mp_mediaPlayer2 = MediaPlayer.create(Main_Activity.this, songs[Share_Common.selected_mp3_pos_media2]);
                    mp_mediaPlayer2.setOnPreparedListener(this);
                    tv_song2.setText(song_names[Share_Common.selected_mp3_pos_media2]);
                    Share_Common.mediaDuretion2 = mp_mediaPlayer2.getDuration();
                    mp_mediaPlayer2.setVolume(volume_2, volume_2);
                    iv_songImage2.setImageBitmap(null);
                    iv_play2.setVisibility(View.VISIBLE);
                    iv_stop2.setVisibility(View.GONE);
                    isPlaying_1 = true;

                }
            }
        }

        /********** Custom Activity ***************/

        if (Share_Common.isFromCustomSongsActivity) {
            if (Share_Common.isSelectedFromCustom) {
                Share_Common.isSelectedFromCustom = false;
                Share_Common.isFromCustomSongsActivity = false;
                if (Share_Common.add_mp3 == 0) {
                    custom = true;
                    if (mp_mediaPlayer != null) {
                        // The deck's timer reads the player, so it ends before the release.
                        if (tm_timer1 != null) {
                            tm_timer1.cancel();
                        }
                        mp_mediaPlayer.release();
                        stopAnimationHandle(iv_handle1);
                        stopAnimation(rv_soundDisk1);

                    }
                    if (Share_Common.track1 != null) {
                        mp_mediaPlayer = MediaPlayer.create(Main_Activity.this, Share_Common.track1);
                        mp_mediaPlayer.setOnPreparedListener(this);
                        tv_song1.setText(Share_Common.songName_1);
                        mp_mediaPlayer.setVolume(volume_1, volume_1);
                        Share_Common.mediaDuretion1 = mp_mediaPlayer.getDuration();
                        if (Share_Common.artist_image != null) {

                            iv_songImage.setImageURI(Share_Common.artist_image);
                        }
                        iv_play1.setVisibility(View.VISIBLE);
                        iv_stop1.setVisibility(View.GONE);
                        isPlaying = true;
                    }
                } else if (Share_Common.add_mp3 == 1) {
                    custom = true;
                    if (mp_mediaPlayer2 != null) {
                        // The deck's timer reads the player, so it ends before the release.
                        if (tm_timer2 != null) {
                            tm_timer2.cancel();
                        }
                        mp_mediaPlayer2.release();
                        stopAnimationHandle(iv_handle2);
                        stopAnimation(rv_soundDisk2);

                    }
                    if (Share_Common.track2 != null) {
                        mp_mediaPlayer2 = MediaPlayer.create(Main_Activity.this, Share_Common.track2);
                        mp_mediaPlayer2.setOnPreparedListener(this);
                        tv_song2.setText(Share_Common.songName_2);
                        mp_mediaPlayer2.setVolume(volume_2, volume_2);
                        Share_Common.mediaDuretion2 = mp_mediaPlayer2.getDuration();
                        if (Share_Common.artist_image2 != null) {

                            iv_songImage2.setImageURI(Share_Common.artist_image2);
                        }
                        iv_play2.setVisibility(View.VISIBLE);
                        iv_stop2.setVisibility(View.GONE);
                        isPlaying_1 = true;
                    }
                }
            }
        }

    }

    /**
     * No work at touch start, because onProgressChanged handles every bar change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * No work at touch end, for the same reason.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Sets the shared flag that lets a play tap start a deck's existing player.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        flag = true;

    }

    /**
     * Opens CustomSonglist_Activity. Calling overridePendingTransition right after startActivity
     * makes the move slide in from the right.
     */
    public void nextActivity() {
        startActivity(new Intent(Main_Activity.this, CustomSonglist_Activity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Returns false below API 23, where PlaybackParams is unavailable, and returns true otherwise
     * even when there is no player. The speed applies only to the current player, so a rebuilt
     * player starts at normal speed.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean setMusicSpeed1(float speed) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        if (mp_mediaPlayer == null) {

            return true;
        }
        PlaybackParams pp = mp_mediaPlayer.getPlaybackParams();
        pp.setSpeed(speed);
        mp_mediaPlayer.setPlaybackParams(pp);

        return true;
    }

    /**
     * Deck 2's counterpart of setMusicSpeed1, with the same return rules.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean setMusicSpeed2(float speed) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        if (mp_mediaPlayer2 == null) {

            return true;
        }
        PlaybackParams pp = mp_mediaPlayer2.getPlaybackParams();
        pp.setSpeed(speed);
        mp_mediaPlayer2.setPlaybackParams(pp);

        return true;
    }

    /**
     * Rotates a disc once from fromDegrees to toDegrees about its center, and fillAfter holds the
     * end angle. Passing true for isMp3_1 animates rv_soundDisk2 and false animates rv_soundDisk1.
     * The isPause argument is not read. For example, 0 to 90 over 500 ms leaves the disc turned 90
     * degrees.
     */
    private void animateDisc(double fromDegrees, double toDegrees, long durationMillis, boolean isMp3_1, boolean isPause) {

        RotateAnimation rotate = new RotateAnimation((float) fromDegrees, (float) toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(durationMillis);
        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);
        if (isMp3_1) rv_soundDisk2.startAnimation(rotate);
        else rv_soundDisk1.startAnimation(rotate);
    }
}
