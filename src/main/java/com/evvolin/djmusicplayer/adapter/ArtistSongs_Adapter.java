/*
 * Lists one artist's songs with art and title. Tapping a row stores that song's track, file, art
 * and title in the Share_Common slot picked by add_mp3, then finishes the hosting
 * ArtistSonglist_Activity. Unlike the album song list, this adapter also sets the slot's image
 * from the song's album art. It takes the track value straight from the model without building a
 * URI.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.activity.ArtistSonglist_Activity;
import com.evvolin.djmusicplayer.model.SongOfArtist_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ArtistSongs_Adapter extends RecyclerView.Adapter<ArtistSongs_Adapter.viewholder> {


    ArrayList<SongOfArtist_Model> al_songOfArtistModels;
    int it_resource;
    Context ct_context;

    /**
     * The click casts ct_context back to ArtistSonglist_Activity to finish it, which the
     * constructor's parameter type guarantees.
     */
    public ArtistSongs_Adapter(ArrayList<SongOfArtist_Model> al_songOfArtistModels, int it_resource, ArtistSonglist_Activity activity) {

        this.al_songOfArtistModels = al_songOfArtistModels;
        this.it_resource = it_resource;
        this.ct_context = activity;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.track_recycler_item, viewGroup, false);

        return new ArtistSongs_Adapter.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistSongs_Adapter.viewholder viewholder, int i) {

        SongOfArtist_Model song_model = al_songOfArtistModels.get(i);


        // The placeholder shows while loading and stays if the art cannot be loaded.
        Picasso.get().load(song_model.getAlbumart())
                .placeholder(R.drawable.ic_defaultmusic)
                .into(viewholder.iv_trackImage);

        viewholder.tv_songName.setText(song_model.getTitle_name());

    }

    @Override
    public int getItemCount() {
        return al_songOfArtistModels.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {

        public TextView tv_songName;
        public ImageView iv_trackImage;


        public viewholder(View view) {
            super(view);
            tv_songName = view.findViewById(R.id.tv_songName);
            iv_trackImage = view.findViewById(R.id.iv_track);

            view.setOnClickListener(v -> {
                // The position is read when the row is tapped, so it reflects the row's current
                // place in the list.
                int i = getAdapterPosition();
                Share_Common.isSelectedFromCustom = true;
                // add_mp3 of 0 fills slot one and 1 fills slot two; any other value only sets
                // isSelectedFromCustom before the screen finishes.
                if (Share_Common.add_mp3 == 0) {

                    // track1 and filetrack1 take the model's values directly; slot two gets a
                    // track, art and title but no file.
                    Share_Common.track1 = al_songOfArtistModels.get(i).getPath();
                    Share_Common.filetrack1=(al_songOfArtistModels.get(i).getFilePath());
                    Log.e("CHECK_PATH", "  path in artist song screen is  -> " + Share_Common.track1);
                    Share_Common.artist_image = al_songOfArtistModels.get(i).getAlbumart();
                    Share_Common.songName_1 = al_songOfArtistModels.get(i).getTitle_name();

                } else if (Share_Common.add_mp3 == 1) {
                    Share_Common.track2 = al_songOfArtistModels.get(i).getPath();
                    Share_Common.artist_image2 = al_songOfArtistModels.get(i).getAlbumart();
                    Share_Common.songName_2 = al_songOfArtistModels.get(i).getTitle_name();

                }

                ((ArtistSonglist_Activity) ct_context).finish();
            });
        }
    }
}
