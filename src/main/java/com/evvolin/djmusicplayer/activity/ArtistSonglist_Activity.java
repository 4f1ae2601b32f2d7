/*
 * Shows the songs of one artist chosen on another screen. The artist list, that artist's songs and
 * the chosen index all come from Share_Common (artistModels, artists_songs, artist_position),
 * which must be filled before this screen starts. onCreate sets a full-screen window, then
 * findViews looks up the views and loads a banner ad, and initViews wires the fast scroller, sets
 * the artist name and attaches the adapter. Back always goes to CustomSonglist_Activity.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.adapter.ArtistSongs_Adapter;
import com.evvolin.djmusicplayer.ads.UnityBannerAds;
import com.evvolin.djmusicplayer.model.Artist_Model;
import com.evvolin.djmusicplayer.model.SongOfArtist_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;

import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class ArtistSonglist_Activity extends AppCompatActivity {
    VerticalRecyclerViewFastScroller vr_fastScroller;
    RecyclerView rv_recyclerView;
    /**
     * Holds this same activity, set in onCreate; here it is used only as the Context for the
     * layout manager.
     */
    ArtistSonglist_Activity ay_activity;
    public ArrayList<Artist_Model> al_artistModel = Share_Common.artistModels;
    /**
     * Both lists are captured from Share_Common when the object is built, so they stay the same
     * list objects for this activity's life.
     */
    public ArrayList<SongOfArtist_Model> al_songOfArtistModels = Share_Common.artists_songs;
    TextView tv_artistName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature request must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_song_artist);
        ay_activity = this;
        findViews();
        initViews();
    }

    private void findViews() {
        rv_recyclerView = findViewById(R.id.artist_songs_recyclerview);
        vr_fastScroller = findViewById(R.id.track_scrollbar);
        tv_artistName = findViewById(R.id.artist_name);
        FrameLayout frameLayout = findViewById(R.id.native_Container);
        UnityBannerAds.showUnityBannerAd(ArtistSonglist_Activity.this, frameLayout);
    }

    private void initViews() {
        vr_fastScroller.setRecyclerView(rv_recyclerView);
        rv_recyclerView.setOnScrollListener(vr_fastScroller.getOnScrollListener());
        // The title lookup needs artist_position to index into artistModels; an index out of range
        // throws before the adapter is set.
        tv_artistName.setText(al_artistModel.get(Share_Common.artist_position).getTitle());
        rv_recyclerView.setLayoutManager(new LinearLayoutManager(ay_activity));
        rv_recyclerView.setAdapter(new ArtistSongs_Adapter(al_songOfArtistModels, R.layout.track_recycler_item, ArtistSonglist_Activity.this));
    }

    @Override
    public void onBackPressed() {
        // Back skips super and always opens CustomSonglist_Activity, finishing this screen.
        startActivity(new Intent(ArtistSonglist_Activity.this, CustomSonglist_Activity.class));
        finish();
    }
}
