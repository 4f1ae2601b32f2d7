/*
 * Lists sound effects by name in a RecyclerView and plays each one when its row is tapped. The
 * adapter holds the caller's context and list. Each ViewHolder attaches its click handler once, at
 * creation, and reads the row's effect through getAdapterPosition when the tap happens, so a
 * recycled view always plays the item it is bound to now. Every tap creates a new MediaPlayer. The
 * name turns yellow while the sound plays, and on completion the player is released and the name
 * goes back to white.
 */
package com.evvolin.djmusicplayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.R;
import com.evvolin.djmusicplayer.activity.Sound_Effects;

import java.util.ArrayList;

public class Sound_Adapter extends RecyclerView.Adapter<Sound_Adapter.ViewHolder> {

    public Context ct_context;
    public ArrayList<Sound_Effects> al_soundEffects;

    public Sound_Adapter(Context context, ArrayList<Sound_Effects> effects) {
        ct_context = context;
        al_soundEffects = effects;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sound_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {

        viewHolder.tv_soundName.setText(al_soundEffects.get(i).getSound_name());
    }

    @Override
    public int getItemCount() {
        return al_soundEffects.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_soundName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_soundName = itemView.findViewById(R.id.tv_soundName);

            itemView.setOnClickListener(view -> {
                MediaPlayer mp = MediaPlayer.create(ct_context, al_soundEffects.get(getAdapterPosition()).getSound());
                mp.start();
                tv_soundName.setTextColor(Color.YELLOW);
                // The completion callback releases the player that finished, so each tap's player
                // is freed after its own playback ends.
                mp.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.release();
                    tv_soundName.setTextColor(Color.WHITE);
                });
            });
        }
    }
}
