package com.evvolin.djmusicplayer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.adapter.MainFragment_Adapter;
import com.evvolin.djmusicplayer.utility.Share_Common;

/**
 * Song picker over the device's media library, in three tabs: tracks, albums and artists. A pick
 * is stored in Share_Common by the list adapters, which then close this screen.
 */
public class CustomSonglist_Activity extends AppCompatActivity {
    ViewPager vp_viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_songlist);
        // Main_Activity.onResume reads this to take the pick.
        Share_Common.isFromCustomSongsActivity = true;
        vp_viewPager = findViewById(R.id.viewPager);
        vp_viewPager.setAdapter(new MainFragment_Adapter(this, getSupportFragmentManager(), 3));
        findViewById(R.id.tvTracks).setOnClickListener(v -> vp_viewPager.setCurrentItem(0));
        findViewById(R.id.tvAlbums).setOnClickListener(v -> vp_viewPager.setCurrentItem(1));
        findViewById(R.id.tvArtists).setOnClickListener(v -> vp_viewPager.setCurrentItem(2));
    }
}
