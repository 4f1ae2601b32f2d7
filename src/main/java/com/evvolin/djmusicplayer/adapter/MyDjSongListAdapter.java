/*
 * Binds recording files to rows. The list passed in is kept by reference, not copied, so the row
 * count and names always follow the caller's list; changes show after the caller notifies the
 * adapter. The click listener given at construction receives the absolute path, not the shown
 * name.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.interfaces.PlayRecordClickListner;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the recordings by file name. Tapping one hands its path to the listener.
 */
public class MyDjSongListAdapter extends RecyclerView.Adapter<MyDjSongListAdapter.viewholder> {

    /**
     * Shared with the caller; getItemCount and every bind read it directly.
     */
    ArrayList<File> al_songs;
    Context ct_context;
    PlayRecordClickListner playRecordClickListner;

    public MyDjSongListAdapter(ArrayList<File> songs, Context context, PlayRecordClickListner listner) {
        this.al_songs = songs;
        this.ct_context = context;
        this.playRecordClickListner = listner;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_dj_song_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        holder.tvSongName.setText(al_songs.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return al_songs.size();
    }

    public class viewholder extends RecyclerView.ViewHolder {
        public TextView tvSongName;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            tvSongName = itemView.findViewById(R.id.tvSongName);
            // The listener is set once per holder and reads getAdapterPosition only at tap time,
            // so a recycled row reports the file it currently shows.
            itemView.setOnClickListener(v -> playRecordClickListner.onPlayClick(al_songs.get(getAdapterPosition()).getAbsolutePath()));
        }
    }
}
