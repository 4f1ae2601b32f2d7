/*
 * Settings screen with two actions: one opens the recordings list on top of it, and the back icon
 * finishes it and returns to the caller.
 */
package com.evvolin.djmusicplayer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvolin.djmusicplayer.R;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tvMyRecordings).setOnClickListener(v -> startActivity(new Intent(this, MyAlbumListActivity.class)));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
