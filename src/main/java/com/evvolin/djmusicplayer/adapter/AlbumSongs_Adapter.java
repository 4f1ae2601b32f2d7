/*
 * Lists the songs of one album, showing a 1-based number, title, artist and duration for each.
 * Tapping a row writes the chosen song into static fields of Share_Common and finishes the hosting
 * AlbumSonglist_Activity. The choice is passed back through that shared state, not an activity
 * result. add_mp3 decides which of two track slots is filled. The adapter keeps the caller's list
 * by reference.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.activity.AlbumSonglist_Activity;
import com.evvolin.djmusicplayer.model.AlbumSongsList_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;

import java.io.File;
import java.util.ArrayList;

public class AlbumSongs_Adapter extends RecyclerView.Adapter<AlbumSongs_Adapter.viewholder> {

    ArrayList<AlbumSongsList_Model> al_albumSongsListModels;
    Context ct_context;
    int it_resource;

    /**
     * The host must be an AlbumSonglist_Activity because the row click casts ct_context to it to
     * finish the screen.
     */
    public AlbumSongs_Adapter(ArrayList<AlbumSongsList_Model> al_albumSongsListModel, int it_resource, AlbumSonglist_Activity albumSonglist_activity) {

        this.al_albumSongsListModels = al_albumSongsListModel;
        this.ct_context = albumSonglist_activity;
        this.it_resource = it_resource;
    }


    @NonNull
    @Override
    public AlbumSongs_Adapter.viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_songs_item, viewGroup, false);

        return new AlbumSongs_Adapter.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumSongs_Adapter.viewholder viewholder, int i) {

        AlbumSongsList_Model albumSongsList_model = al_albumSongsListModels.get(i);


        // Positions start at 0, so the first row shows "1".
        viewholder.tv_songNumber.setText(String.valueOf(i + 1));
        viewholder.tv_songName.setText(albumSongsList_model.getTital());
        viewholder.tv_artistName.setText(albumSongsList_model.getArtist());
        viewholder.tv_duretion.setText(albumSongsList_model.getSong_duretion().toString());


    }

    @Override
    public int getItemCount() {
        return al_albumSongsListModels.size();
    }


    public class viewholder extends RecyclerView.ViewHolder {

        public TextView tv_songName, tv_songNumber, tv_artistName, tv_duretion;


        public viewholder(View view) {
            super(view);

            tv_songName = view.findViewById(R.id.tv_songName);
            tv_artistName = view.findViewById(R.id.tv_artistName);
            tv_duretion = view.findViewById(R.id.tv_duretion);
            tv_songNumber = view.findViewById(R.id.tv_songNumber);

            view.setOnClickListener(v -> {
                // The position is read at click time from the holder, not from the index used at
                // bind, so it matches the row's current place in the list.
                int i = getAdapterPosition();
                // Set on every tap, including when add_mp3 matches neither slot.
                Share_Common.isSelectedFromCustom = true;
                // add_mp3 of 0 fills slot one (track1, filetrack1, songName_1) and 1 fills slot
                // two (track2, songName_2). Any other value stores no song, but the screen still
                // finishes.
                if (Share_Common.add_mp3 == 0) {

                    // Slot one builds a file URI from the path and also keeps a File, while slot
                    // two parses the path string as is and keeps no File.
                    Share_Common.track1 = Uri.fromFile(new File(al_albumSongsListModels.get(i).getPath()));
                    Share_Common.filetrack1=new File(al_albumSongsListModels.get(i).getPath());
                    Log.e("CHECK_PATH", "  path in album song screen is  -> " + Share_Common.track1);
                    Share_Common.songName_1 = al_albumSongsListModels.get(i).getTital();
                } else if (Share_Common.add_mp3 == 1) {
                    Share_Common.track2 = Uri.parse(al_albumSongsListModels.get(i).getPath());
                    Share_Common.songName_2 = al_albumSongsListModels.get(i).getTital();

                }
                ((AlbumSonglist_Activity) ct_context).finish();


            });
        }
    }
}
