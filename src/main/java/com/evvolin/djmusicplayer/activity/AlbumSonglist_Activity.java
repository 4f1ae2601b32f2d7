/*
 * Shows the songs of one album chosen on another screen. The album list, its songs and the chosen
 * index all come from Share_Common (albumModels, albumSongsListModels, album_position), so those
 * must be filled before this screen starts. onCreate sets up a full-screen window, then findViews
 * looks up the views and loads a banner ad, then initViews wires the fast scroller, sets the album
 * title and attaches the adapter. Back always leads to CustomSonglist_Activity.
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
import com.evvolin.djmusicplayer.adapter.AlbumSongs_Adapter;
import com.evvolin.djmusicplayer.ads.UnityBannerAds;
import com.evvolin.djmusicplayer.model.AlbumSongsList_Model;
import com.evvolin.djmusicplayer.model.Album_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;

import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AlbumSonglist_Activity extends AppCompatActivity {
    VerticalRecyclerViewFastScroller vr_fastScroller;
    RecyclerView rc_albumsongs_recyclerview;
    TextView tv_albumname;
    /**
     * Both list fields take the Share_Common references when the activity object is built, so a
     * later reassignment of those statics is not seen here, while changes made inside the same
     * lists are.
     */
    ArrayList<Album_Model> al_albumModels = Share_Common.albumModels;
    ArrayList<AlbumSongsList_Model> al_albumSongsListModels = Share_Common.albumSongsListModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_album_songs);
        // findViews must run before initViews, which uses every view that findViews looks up.
        findViews();
        initViews();
    }

    private void findViews() {
        rc_albumsongs_recyclerview = findViewById(R.id.rc_albumsongs_recyclerview);
        vr_fastScroller = findViewById(R.id.track_scrollbar);
        tv_albumname = findViewById(R.id.tv_albumname);
        FrameLayout frameLayout = findViewById(R.id.native_Container);
        UnityBannerAds.showUnityBannerAd(AlbumSonglist_Activity.this, frameLayout);
    }

    private void initViews() {
        // The link goes both ways: the scroller is given the list, and the list reports its
        // scrolls to the scroller's own listener.
        vr_fastScroller.setRecyclerView(rc_albumsongs_recyclerview);
        rc_albumsongs_recyclerview.setOnScrollListener(vr_fastScroller.getOnScrollListener());
        // Share_Common.album_position must be a valid index into albumModels, or this throws
        // IndexOutOfBoundsException.
        tv_albumname.setText(al_albumModels.get(Share_Common.album_position).getTitle());
        rc_albumsongs_recyclerview.setLayoutManager(new LinearLayoutManager(AlbumSonglist_Activity.this));
        rc_albumsongs_recyclerview.setAdapter(new AlbumSongs_Adapter(al_albumSongsListModels, R.layout.album_songs_item, AlbumSonglist_Activity.this));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it opens CustomSonglist_Activity and finishes this one, so
        // this screen is not left on the back stack.
        startActivity(new Intent(AlbumSonglist_Activity.this, CustomSonglist_Activity.class));
        finish();
    }
}
