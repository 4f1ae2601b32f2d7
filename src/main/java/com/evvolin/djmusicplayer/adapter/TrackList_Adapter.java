/*
 * Shows songs with their title, artist, duration and cover art, and passes the tapped song to the
 * player through static fields in Share_Common. Rows bind from the list given to the constructor,
 * and Picasso loads the art. On a tap, Share_Common.add_mp3 decides which slot gets the song. The
 * handler writes the path, art and title into that slot, marks the choice as coming from the
 * custom list, and finishes the hosting activity.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.activity.CustomSonglist_Activity;
import com.evvolin.djmusicplayer.model.AllSongs_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TrackList_Adapter extends RecyclerView.Adapter<TrackList_Adapter.viewholder> {

    Context ct_context;
    int it_resource;
    ArrayList<AllSongs_Model> al_allSongs;

    /**
     * The activity is kept as the context and is cast to CustomSonglist_Activity on tap, so the
     * adapter must be created by that activity.
     */
    public TrackList_Adapter(ArrayList<AllSongs_Model> allSongs_model, int resource, FragmentActivity activity) {

        it_resource = resource;
        ct_context = activity;
        al_allSongs = allSongs_model;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.track_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        final AllSongs_Model model = al_allSongs.get(position);

        holder.tv_songName.setText(model.getTitle());
        holder.tv_artistName.setText(model.getArtist());
        holder.tv_duretion.setText(model.getDuration());

        // Picasso shows the music_background drawable while the track art loads.
        Picasso.get().load(model.getTrackArt())
                .placeholder(R.drawable.music_background)
                .into(holder.iv_trackImage);
    }

    @Override
    public int getItemCount() {
        return al_allSongs.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        public TextView tv_songName, tv_artistName, tv_duretion;
        public ImageView iv_trackImage;


        public viewholder(@NonNull View itemView) {
            super(itemView);
            tv_songName = itemView.findViewById(R.id.tv_songName);
            tv_artistName = itemView.findViewById(R.id.tv_artistName);
            tv_duretion = itemView.findViewById(R.id.tv_duretion);
            iv_trackImage = itemView.findViewById(R.id.iv_track);

            itemView.setOnClickListener(view -> {
                Share_Common.isSelectedFromCustom = true;

                // The position is read at click time, so the tap maps to the item bound now, not
                // the one bound when the holder was created.
                int pos = getAdapterPosition();
                // add_mp3 selects the slot. 0 fills track1 and also filetrack1, and 1 fills track2
                // with no file path. Any other value stores nothing but still sets
                // isSelectedFromCustom and finishes the activity.
                if (Share_Common.add_mp3 == 0) {
                    Share_Common.track1 = al_allSongs.get(pos).getPath();
                    Share_Common.filetrack1 = al_allSongs.get(pos).getFilePath();
                    Log.e("CHECK_PATH", "  path in trace list screen is  -> " + Share_Common.track1);
                    Share_Common.artist_image = al_allSongs.get(pos).getTrackArt();
                    Share_Common.songName_1 = al_allSongs.get(pos).getTitle();
                } else if (Share_Common.add_mp3 == 1) {
                    Share_Common.track2 = al_allSongs.get(pos).getPath();
                    Share_Common.artist_image2 = al_allSongs.get(pos).getTrackArt();
                    Share_Common.songName_2 = al_allSongs.get(pos).getTitle();
                }
                ((CustomSonglist_Activity) ct_context).finish();
            });
        }
    }
}
