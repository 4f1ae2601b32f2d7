/*
 * Loads every MediaStore audio row flagged as music into AllSongs_Model objects and shows them in
 * a fast-scrolling vertical list. The query runs in onCreateView, so al_listOfSongs is filled
 * before onViewCreated checks its size and hands it to the adapter. Rows arrive in the provider's
 * default order because no sort order is passed.
 */
package com.evvolin.djmusicplayer.fragment;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.adapter.TrackList_Adapter;
import com.evvolin.djmusicplayer.model.AllSongs_Model;

import java.io.File;
import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class TrackList_Fragment extends Fragment {
    RecyclerView rc_track_recyclerView;
    TextView tv_notavaiable;
    /**
     * Filled in onCreateView and then handed to the adapter.
     */
    ArrayList<AllSongs_Model> al_listOfSongs;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.track_fragment, container, false);
        rc_track_recyclerView = rootView.findViewById(R.id.track_recycle);
        tv_notavaiable=rootView.findViewById(R.id.tv_notavaiable);
        VerticalRecyclerViewFastScroller fastScroller = rootView.findViewById(R.id.track_scrollbar);
        fastScroller.setRecyclerView(rc_track_recyclerView);
        rc_track_recyclerView.setOnScrollListener(fastScroller.getOnScrollListener());
        al_listOfSongs=getAllSongs(getActivity());
        return rootView;
    }
    /**
     * Walks the cursor from its first row until isAfterLast, building one model per track.
     * Duration is formatted as minutes:seconds and the album art URI is derived from the album id.
     */
    private ArrayList<AllSongs_Model> getAllSongs(FragmentActivity activity) {
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Audio.Media.IS_MUSIC + " != 0",
                        null,
                        null);
        al_listOfSongs= new ArrayList<>();
        // On an empty result isAfterLast is true straight away, so the loop never runs and the
        // list stays empty.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
            long duration_ms = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            long duration_seconds = duration_ms / 1000;
            long minutes = duration_seconds / 60;
            // Example: 61000 ms is 61 s, which gives 1 minute and a remainder of 1, padded below
            // to "01" for 1:01.
            String second1 = Long.toString(duration_seconds % 60);
            String second;
            if (second1.length() >= 2) {
                second = second1.substring(0, 2);
            } else {
                second = '0' + second1;
            }
            String duration = minutes + ":" + second;
            // The path from the data column is kept both as a parsed Uri and as a File.
            Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
            File file=new File(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
            long album_id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
            String composer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.COMPOSER));

            // Art is addressed by album id, so all tracks of one album share one URI.
            Uri albumArtUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),album_id );
            AllSongs_Model model = new AllSongs_Model(title,artist,album,duration,uri,file,album_id,composer,albumArtUri);
            al_listOfSongs.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        Log.d("SIZE","SIZE: "+al_listOfSongs.size());
        return al_listOfSongs;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onCreateView having already run getAllSongs; the placeholder stays visible
        // when no music was found.
        if (al_listOfSongs.size()>0)
        {
            tv_notavaiable.setVisibility(View.GONE);
        }

        rc_track_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_track_recyclerView.setAdapter(new TrackList_Adapter(al_listOfSongs,R.layout.track_recycler_item, getActivity()));
    }

}
