/*
 * Lists the files in the "DJ Music Player" folder under external storage and plays the one tapped.
 * onCreate loads ads, reads the folder, and shows either the list or a placeholder. The adapter
 * reports taps through PlayRecordClickListner.onPlayClick, implemented here. One MediaPlayer is
 * kept in mPlayer: each tap releases the previous player and starts a new one, and onDestroy
 * releases the last.
 */
package com.evvolin.djmusicplayer.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.adapter.MyDjSongListAdapter;
import com.evvolin.djmusicplayer.ads.InterstitialFBAd;
import com.evvolin.djmusicplayer.ads.InterstitialUnityAd;
import com.evvolin.djmusicplayer.ads.NativeAndBannerFBAd;
import com.evvolin.djmusicplayer.interfaces.PlayRecordClickListner;
import com.evvolin.djmusicplayer.utility.CommanDataClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class MyAlbumListActivity extends AppCompatActivity implements PlayRecordClickListner {
    File file;
    /**
     * Null until the first tap, and again after onDestroy releases it.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album_list);
        setUpAds();
        ArrayList<File> myDjSongList = new ArrayList<>();
        file = new File(Environment.getExternalStorageDirectory() + "/" + "DJ Music Player");
        // listFiles returns null when the folder is missing or unreadable, and an empty array
        // when it holds nothing; both show the placeholder.
        File[] recordings = file.listFiles();
        ConstraintLayout clNoRecordContainer = findViewById(R.id.clNoRecordContainer);
        RecyclerView rvMySongList = findViewById(R.id.rvMySongList);
        if (recordings != null && recordings.length > 0) {
            // listFiles gives no guaranteed order, so the list shows files in whatever order the
            // file system returns.
            myDjSongList.addAll(Arrays.asList(recordings));
            clNoRecordContainer.setVisibility(View.GONE);
            rvMySongList.setVisibility(View.VISIBLE);
            // The activity is passed both as Context and as the click listener that receives each
            // tapped file's path.
            MyDjSongListAdapter myDjSongListAdapter = new MyDjSongListAdapter(myDjSongList, this, this);
            rvMySongList.setHasFixedSize(true);
            rvMySongList.setLayoutManager(new LinearLayoutManager(this));
            rvMySongList.setAdapter(myDjSongListAdapter);
        } else {
            rvMySongList.setVisibility(View.GONE);
            clNoRecordContainer.setVisibility(View.VISIBLE);
        }
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onPlayClick(String recordPath) {
        // Releasing the old player first stops any file still playing and frees its resources, so
        // at most one recording plays at a time.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(recordPath);
            // prepare() blocks until the file is ready. On IOException only a log line is written;
            // the new player stays unstarted, and the next tap or onDestroy releases it.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.e("TAG", "prepare() failed");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception thrown by release is only printed, so it does not escape onDestroy.
        try {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpAds() {
        if (!CommanDataClass.getInstance().isNewAlterNet) {
            InterstitialFBAd.showFBInterstitialAd(this);
        }
        // This screen loads a banner only, no native ad. The interstitial above is skipped when
        // isNewAlterNet is set.
        NativeAndBannerFBAd.BannerAd(this, findViewById(R.id.native_Container1));
    }

    @Override
    public void onBackPressed() {
        // The interstitial depends on onBackActive; super then finishes the screen, and onDestroy
        // releases the player.
        if (CommanDataClass.getInstance().onBackActive) {
            InterstitialUnityAd.showUnityInterstitialAd(this);
        }
        super.onBackPressed();
    }
}
