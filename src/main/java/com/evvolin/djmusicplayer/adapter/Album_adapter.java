/*
 * Shows albums with art, title, artist and track count. Tapping one stores the album's position,
 * the full album list and its song list in Share_Common for the next screen. The album art goes
 * into the track slot picked by add_mp3. The tap then opens AlbumSonglist_Activity and finishes
 * the hosting CustomSonglist_Activity.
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
import com.evvolin.djmusicplayer.activity.AlbumSonglist_Activity;
import com.evvolin.djmusicplayer.activity.CustomSonglist_Activity;
import com.evvolin.djmusicplayer.model.Album_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Album_adapter extends RecyclerView.Adapter<Album_adapter.viewholder> {

    ArrayList<Album_Model> al_albumModels;
    int it_resource;
    Context ct_context;
    

    /**
     * Although typed FragmentActivity, the host must be a CustomSonglist_Activity, because the
     * click casts ct_context to it.
     */
    public Album_adapter(ArrayList<Album_Model> al_AlbumModels, int it_resource, FragmentActivity fragmentActivity) {

        this.al_albumModels = al_AlbumModels;
        this.it_resource = it_resource;
        this.ct_context = fragmentActivity;
      
        
    }


    @NonNull
    @Override
    public Album_adapter.viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_recycler_item, viewGroup, false);

        return new Album_adapter.viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Album_adapter.viewholder viewholder, int i) {

        Album_Model album_model = al_albumModels.get(i);

        // Picasso shows the placeholder until the art loads. A new load into a recycled row's
        // ImageView replaces any request still pending for that view.
        Picasso.get().load(album_model.getAlbumArtColumn()).placeholder(R.drawable.music_background).into(viewholder.iv_albumImage);

        viewholder.tv_albumName.setText(album_model.getTitle());
        viewholder.tv_artistName.setText(album_model.getArtist());
        // A count of 12 is shown as "12 Tracks".
        viewholder.tv_numOfTracks.setText(album_model.getNumOfSongsColumn() + " " + "Tracks");


    }

    @Override
    public int getItemCount() {
        return al_albumModels.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {

        public TextView tv_albumName, tv_artistName, tv_numOfTracks;
        public ImageView iv_albumImage;

        public viewholder(View view) {
            super(view);

            tv_albumName = view.findViewById(R.id.tv_albumName);
            tv_artistName = view.findViewById(R.id.tv_artistName);
            tv_numOfTracks = view.findViewById(R.id.tv_numOfTracks);
            iv_albumImage = view.findViewById(R.id.iv_albumImage);
            // The default image is set once when the holder is made; each bind then replaces it
            // with the placeholder and the loaded art.
            iv_albumImage.setImageResource(R.drawable.ic_defaultmusic);

            view.setOnClickListener(v -> {

                int position = getAdapterPosition();
                // The position and the list are stored together, so album_position indexes into
                // albumModels.
                Share_Common.album_position = position;
                Share_Common.albumModels = al_albumModels;
                Share_Common.albumSongsListModels = al_albumModels.get(position).getAlbumSongsLists();

                // Album art goes to the slot chosen by add_mp3: artist_image for 0, artist_image2
                // for 1.
                if (Share_Common.add_mp3 == 0) {

                    Share_Common.artist_image = al_albumModels.get(position).getAlbumArtColumn();

                }
                // This is a second if rather than an else-if, but 0 and 1 exclude each other. Any
                // other add_mp3 value stores no art.
                if (Share_Common.add_mp3 == 1) {

                    Share_Common.artist_image2 = al_albumModels.get(position).getAlbumArtColumn();
                }


                // The song list activity is started before the host finishes, so the user lands on
                // it and back skips the picker.
                ct_context.startActivity(new Intent(ct_context, AlbumSonglist_Activity.class));
                ((CustomSonglist_Activity) ct_context).finish();

            });
        }
    }
}
