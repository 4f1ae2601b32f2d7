/*
 * Lists the device's albums from the MediaStore, each with its own tracks attached, in a
 * fast-scrolling vertical list. onCreateView inflates the layout and links the fast scroller to
 * the RecyclerView. onViewCreated then runs getAlbum on the calling thread, which issues one album
 * query plus one track query per album through getAlbumSongs. Both loaders write into the shared
 * list fields, so after loading al_albumSongsListModels holds only the last album's tracks. The
 * placeholder text is hidden only when at least one album was found.
 */
package com.evvolin.djmusicplayer.fragment;

import android.content.ContentResolver;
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
import com.evvolin.djmusicplayer.adapter.Album_adapter;
import com.evvolin.djmusicplayer.model.AlbumSongsList_Model;
import com.evvolin.djmusicplayer.model.Album_Model;

import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AlbumList_Fragment extends Fragment {
    RecyclerView rc_album_recyclerView;
    ArrayList<Album_Model> al_albumModels;
    /**
     * Reassigned by every getAlbumSongs call; each Album_Model keeps the list returned for it, not
     * this field's later value.
     */
    ArrayList<AlbumSongsList_Model> al_albumSongsListModels;
    TextView tv_notavaiable;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.album_fragment, container, false);
        rc_album_recyclerView = rootView.findViewById(R.id.recycler_album);
        tv_notavaiable=rootView.findViewById(R.id.tv_notavaiable);
        VerticalRecyclerViewFastScroller fastScroller = rootView.findViewById(R.id.track_scrollbar);
        fastScroller.setRecyclerView(rc_album_recyclerView);
        // Forwards scroll events to the fast scroller so its handle follows the list position.
        rc_album_recyclerView.setOnScrollListener(fastScroller.getOnScrollListener());
        return rootView;
    }

    /**
     * Builds one Album_Model per row of the albums table, sorted by album name. It returns an
     * empty list when the query gives no cursor or no rows.
     */
    private ArrayList<Album_Model> getAlbum(FragmentActivity fragmentActivity) {
        al_albumModels= new ArrayList<>();
        System.gc();
        ContentResolver cr = getActivity().getContentResolver();
        Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Audio.Media.ALBUM;
        Cursor cur = cr.query(uri, null, null, null, sortOrder);

        if (cur != null) {
            if (cur.moveToFirst()) {

                String album;
                String artist;
                Uri thumbUri;
                int numOfSongs;
                long id;
                Long albumId = 0l;


                int albumIndex = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM);
                int idIndex = cur.getColumnIndex(MediaStore.Audio.Albums._ID);
                int artistIndex = cur.getColumnIndex(MediaStore.Audio.Albums.ARTIST);
                int numOfSongsIndex = cur.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS);
                int albumArtIndex = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART);
                do {
                    // The album id is read twice: once as the key for the track lookup and once as
                    // the model's id.
                    albumId=cur.getLong(idIndex);
                    id = cur.getLong(idIndex);
                    album = cur.getString(albumIndex);
                    artist = cur.getString(artistIndex);
                    // Album art is addressed by appending the album id to the albumart base URI,
                    // so id 12 adds a trailing 12 segment.
                    thumbUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cur.getLong(idIndex));
                    numOfSongs = cur.getInt(numOfSongsIndex);
                    // One extra query per album, so loading time grows with the number of albums.
                    al_albumSongsListModels = getAlbumSongs(albumId);
                    Album_Model albumModel = new Album_Model(id, album, artist, thumbUri, numOfSongs,al_albumSongsListModels);
                    al_albumModels.add(albumModel);

                }
                while (cur.moveToNext());
            }
            cur.close();
        }
        return  al_albumModels;

    }

    /**
     * Returns the tracks whose album id matches, in _ID order, with each duration formatted as
     * minutes:seconds.
     */
    private ArrayList<AlbumSongsList_Model> getAlbumSongs(long albumId) {
        al_albumSongsListModels= new ArrayList<>();

        System.gc();
        ContentResolver cr = getActivity().getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Audio.Media.ALBUM_ID + "=?";
        String[] selectionArgs = {String.valueOf(albumId)};
        String sortOrder = MediaStore.Audio.Media._ID;
        Cursor cur = cr.query(uri, null, selection, selectionArgs, sortOrder);
        // moveToNext from the starting position lands on the first row. On an empty result
        // isAfterLast is already true and the loop is skipped.
        cur.moveToNext();
        while (!cur.isAfterLast()) {
            Long id;
            String title;
            String artist;
            String data;
            Long albumKey;
            String album;
            String duration;

            int titleIndex = cur.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int idIndex = cur.getColumnIndex(MediaStore.Audio.Media._ID);
            int artistIndex = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int dataIndex = cur.getColumnIndex(MediaStore.Audio.Media.DATA);
            int albumKeyIndex = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
            int albumIndex = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int durationIndex = cur.getColumnIndex(MediaStore.Audio.Media.DURATION);
            Long duration_ms = cur.getLong(durationIndex);
            // Example: 185000 ms gives 185 s, which is 3 minutes with a remainder of 5.
            Long duration_seconds = (duration_ms / 1000);
            Long minutes = (duration_seconds / 60);
            String second1 = Long.toString(duration_seconds % 60);
            String second;
            // The remainder is always 0 to 59, so a one-digit value gets a leading zero: 5 becomes
            // "05" and the example reads 3:05.
            if (second1.length() >= 2) {
                second = second1.substring(0, 2);
            } else {
                second = '0' + second1;
            }
            id = cur.getLong(idIndex);
            title = cur.getString(titleIndex);
            artist = cur.getString(artistIndex);
            data = cur.getString(dataIndex);
            albumKey = cur.getLong(albumKeyIndex);
            album = cur.getString(albumIndex);
            duration = minutes + ":" + second;
            AlbumSongsList_Model albumSong = new AlbumSongsList_Model( id, title, artist,data, albumKey, album,duration);
            al_albumSongsListModels.add(albumSong);
            cur.moveToNext();
        }
        cur.close();
        Log.d("SIZE","SIZE: "+al_albumSongsListModels.size());
        return  al_albumSongsListModels;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads on the calling thread before the adapter is attached, so the view waits for every
        // album and track query to finish.
        al_albumModels = getAlbum(getActivity());
        if (al_albumModels.size()>0)
        {
            tv_notavaiable.setVisibility(View.GONE);
        }
        rc_album_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_album_recyclerView.setAdapter(new Album_adapter(al_albumModels,R.layout.album_recycler_item, getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
