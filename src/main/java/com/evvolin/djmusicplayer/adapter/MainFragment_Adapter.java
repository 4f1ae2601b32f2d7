/*
 * Supplies the tab pages of CustomSonglist_Activity: position 0 is the track list, 1 the album
 * list and 2 the artist list. The page count is whatever number the caller passes. getItem returns
 * null for any position above 2, so that count must not exceed 3. FragmentPagerAdapter asks for a
 * page only when it has no fragment for that position yet, so a new fragment is made on each call.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evvolin.djmusicplayer.activity.CustomSonglist_Activity;
import com.evvolin.djmusicplayer.fragment.AlbumList_Fragment;
import com.evvolin.djmusicplayer.fragment.ArtistList_Fragment;
import com.evvolin.djmusicplayer.fragment.TrackList_Fragment;

public class MainFragment_Adapter extends FragmentPagerAdapter {
    int it_totalTabs;
    private Context ct_myContext;

    public MainFragment_Adapter(CustomSonglist_Activity appCompatActivity, FragmentManager fm, int it_totalTabs) {
        super(fm);
        this.ct_myContext = appCompatActivity;
        this.it_totalTabs = it_totalTabs;
    }

    @Override
    public Fragment getItem(int i) {

        // Logged each time a page's fragment is created.
        Log.e("CURRENT_FRAGMENT", " is i => " + i);

        if (i == 0) {
            return new TrackList_Fragment();
        }
        if (i == 1) {
            return new AlbumList_Fragment();
        }
        if (i == 2) {
            return new ArtistList_Fragment();
        } else
            return null;


    }

    @Override
    public int getCount() {
        return it_totalTabs;
    }
}
