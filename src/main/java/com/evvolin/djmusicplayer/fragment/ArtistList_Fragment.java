/*
 * Lists artists from the MediaStore, each carrying its music tracks and one album-art URI, in a
 * fast-scrolling vertical list. onViewCreated calls getArtist, which runs one artist query and
 * then calls getArtistSongs for each artist. The art URI travels through the static
 * Share_Common.artist_images. getArtistSongs clears it and sets it for every track, and getArtist
 * reads it right after the call, so the two must run in that order with no other writer in
 * between. The placeholder text is hidden only when at least one artist was found.
 */
package com.evvolin.djmusicplayer.fragment;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.evvolin.djmusicplayer.adapter.Artist_Adapter;
import com.evvolin.djmusicplayer.model.Artist_Model;
import com.evvolin.djmusicplayer.model.SongOfArtist_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;

import java.io.File;
import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class ArtistList_Fragment extends Fragment {
    RecyclerView rc_artist_recyclerView;
    ArrayList<Artist_Model> al_listofArtistModel;
    /**
     * Replaced by each getArtistSongs call; every Artist_Model keeps the list that was returned
     * for it.
     */
    ArrayList<SongOfArtist_Model> al_songOfArtistModels;
    TextView tv_notavaiable;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.artist_fragment, container, false);
        rc_artist_recyclerView = rootView.findViewById(R.id.recycle_artist);
        tv_notavaiable=rootView.findViewById(R.id.tv_notavaiable);
        VerticalRecyclerViewFastScroller fastScroller = rootView.findViewById(R.id.track_scrollbar);
        fastScroller.setRecyclerView(rc_artist_recyclerView);
        // Forwards scroll events to the fast scroller so its handle follows the list position.
        rc_artist_recyclerView.setOnScrollListener(fastScroller.getOnScrollListener());
        return rootView;
    }


    /**
     * Returns one Artist_Model per artist row, sorted by name, or an empty list when the query
     * yields no cursor or no rows.
     */
    private ArrayList<Artist_Model> getArtist(FragmentActivity fragmentActivity) {
        al_listofArtistModel= new ArrayList<>();
        System.gc();
        ContentResolver cr = getActivity().getContentResolver();
        Uri uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Audio.Artists.ARTIST;
        Cursor cur = cr.query(uri, null, null, null, sortOrder);
        long id;
        String artistName;
        int noOfAlbums;
        int noOfTracks;
        if (cur != null){
            if (cur.moveToFirst()) {
                int artistIndex = cur.getColumnIndex(MediaStore.Audio.Artists.ARTIST);
                int idIndex = cur.getColumnIndex(MediaStore.Audio.Artists._ID);
                int noOfAlbumsIndex = cur.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS);
                int noOfTracksIndex = cur.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
                do {
                    id = cur.getLong(idIndex);
                    artistName = cur.getString(artistIndex);
                    noOfAlbums = cur.getInt(noOfAlbumsIndex);
                    noOfTracks = cur.getInt(noOfTracksIndex);
                    // getArtistSongs also updates Share_Common.artist_images used below
                    al_songOfArtistModels=getArtistSongs(cur.getString(artistIndex));
                    // After getArtistSongs, the shared artist_images holds the art URI of that
                    // artist's last song in title order, or null when the artist has no music rows.
                    Artist_Model artistModel = new Artist_Model(id, artistName, noOfAlbums, noOfTracks,Share_Common.artist_images,al_songOfArtistModels );
                    al_listofArtistModel.add(artistModel);

                }
                while (cur.moveToNext());
            }
            cur.close();
        }
        return  al_listofArtistModel;
    }


    /**
     * Finds music rows whose artist column equals the given name exactly, sorted by title.
     */
    private ArrayList<SongOfArtist_Model> getArtistSongs(String artistName) {
        al_songOfArtistModels= new ArrayList<SongOfArtist_Model>();
        // Cleared first so an artist with no matching tracks gets null art instead of the previous
        // artist's URI.
        Share_Common.artist_images = null;
        System.gc();
        ContentResolver cr;
        Uri uri;
        cr = getActivity().getContentResolver();
        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String selection = "is_music=1";
        // The name is put into the SQL text with each single quote doubled, so Rock'n Roll becomes
        // 'Rock''n Roll' and stays one literal.
        selection += " AND " + MediaStore.Audio.Media.ARTIST + "='" + artistName.replace("'", "''") + "'";
        String sortOrder = MediaStore.Audio.Media.TITLE;
        Cursor cur = cr.query(uri, null, selection, null, sortOrder);
        String title;
        Long id;
        String artist;
        Uri data;
        File file;
        Long albumId = 0l;
        String album;
        Long addedDate;
        Long duration;
        Uri thumbUri;
        if (cur != null) {
            if (cur.moveToFirst()) {
                int titleIndex = cur.getColumnIndex(MediaStore.Audio.Media.TITLE);
                int idIndex = cur.getColumnIndex(MediaStore.Audio.Media._ID);
                int artistIndex = cur.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                int dataIndex = cur.getColumnIndex(MediaStore.Audio.Media.DATA);
                int albumIdIndex = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                int albumIndex = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                int addedDateIndex = cur.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED);
                int durationIndex = cur.getColumnIndex(MediaStore.Audio.Media.DURATION);
                do {

                    title = cur.getString(titleIndex);
                    id = cur.getLong(idIndex);
                    artist = cur.getString(artistIndex);
                    // The file path is kept both as a Uri parsed from the path string and as a
                    // File.
                    data = Uri.parse(cur.getString(dataIndex));
                    file = new File(cur.getString(dataIndex));
                    albumId = cur.getLong(albumIdIndex);
                    album = cur.getString(albumIndex);
                    addedDate = cur.getLong(addedDateIndex);
                    duration = cur.getLong(durationIndex);

                    // Chained assignment: the same URI goes into this track's model and into the
                    // shared field, overwriting the field row by row.
                    thumbUri = Share_Common.artist_images= ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
                    SongOfArtist_Model songOfArtistModel = new SongOfArtist_Model(title, id, artist, data, file, albumId, album, addedDate, thumbUri, duration);
                    al_songOfArtistModels.add(songOfArtistModel);
                } while (cur.moveToNext());
            }


        }
        cur.close();

        return al_songOfArtistModels;
    }

@Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the artist query and every per-artist track query on the calling thread before the
        // adapter is set.
        al_listofArtistModel = getArtist(getActivity());
    if (al_listofArtistModel.size()>0)
    {
        tv_notavaiable.setVisibility(View.GONE);
    }
        rc_artist_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_artist_recyclerView.setAdapter(new Artist_Adapter(al_listofArtistModel,R.layout.artist_recycler_item, getActivity()));
    }
    @Override
    public void onResume() {
        super.onResume();


    }


}
