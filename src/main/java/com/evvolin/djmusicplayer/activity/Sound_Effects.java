package com.evvolin.djmusicplayer.activity;

/**
 * One sound effect of the DJ screen: its name and its raw resource id.
 */
public class Sound_Effects {
    private String sound_name;
    private int sound;

    public String getSound_name() {
        return sound_name;
    }

    public void setSound_name(String sound_name) {
        this.sound_name = sound_name;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
