/*
 * Shows artists with art and name. Tapping one stores its position, its song list and the full
 * artist list in Share_Common, opens ArtistSonglist_Activity and finishes the hosting
 * CustomSonglist_Activity. Unlike the album list, no add_mp3 slot is touched here. The art slot is
 * filled later, when a song is picked in ArtistSongs_Adapter.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.activity.ArtistSonglist_Activity;
import com.evvolin.djmusicplayer.activity.CustomSonglist_Activity;
import com.evvolin.djmusicplayer.model.Artist_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Artist_Adapter extends RecyclerView.Adapter<Artist_Adapter.viewholder> {

    public ArrayList<Artist_Model> al_artistModel;
    int it_resource;
    Context ct_context;

    /**
     * The host must be a CustomSonglist_Activity, since the click casts ct_context to it.
     */
    public Artist_Adapter(ArrayList<Artist_Model> al_Artist_model, int it_resource, FragmentActivity activity) {

        this.al_artistModel = al_Artist_model;
        this.it_resource = it_resource;
        this.ct_context = activity;
    }

    @NonNull
    @Override
    public Artist_Adapter.viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.artist_recycler_item, viewGroup, false);

        return new Artist_Adapter.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Artist_Adapter.viewholder viewholder, int i) {

        Artist_Model artist_model = al_artistModel.get(i);


        // The placeholder is shown while the artist art loads, and stays if it fails.
        Picasso.get().load(artist_model.getArtistArt())
                .placeholder(R.drawable.music_background)
                .into(viewholder.iv_trackImage);

        viewholder.tv_artistName.setText(artist_model.getTitle());

    }

    @Override
    public int getItemCount() {
        return al_artistModel.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {

        public TextView tv_artistName;
        public ImageView iv_trackImage;


        public viewholder(View view) {
            super(view);

            tv_artistName = view.findViewById(R.id.tv_artistName);
            iv_trackImage = view.findViewById(R.id.iv_track);

            view.setOnClickListener(view1 -> {

                // The index is read at tap time, and artist_position and artistModels are stored
                // together so the index refers to that list.
                int index = getAdapterPosition();
                Share_Common.artist_position = index;
                Share_Common.artists_songs = al_artistModel.get(index).getSongOfArtists();
                Share_Common.artistModels = al_artistModel;

                // Started before the host finishes, so back from the artist's songs skips the
                // picker.
                ct_context.startActivity(new Intent(ct_context, ArtistSonglist_Activity.class));
               ((CustomSonglist_Activity) ct_context).finish();
            });

        }
    }

}
