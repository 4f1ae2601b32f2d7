/*
 * Single-method callback through which an implementer receives a song name.
 */
package com.evvolin.djmusicplayer.interfaces;

public interface PlayRecordClickListner {
    void onPlayClick(String songName);

}
