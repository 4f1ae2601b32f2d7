/*
 * Mutable record for one song in the full library, holding title, artist, album, a duration
 * string, the track's location twice (as a Uri and as a File), the album id, composer and a
 * track-art Uri. Nothing keeps the Uri and File locations in step; each is set on its own through
 * the constructor or its setter.
 */
package com.evvolin.djmusicplayer.model;

import android.net.Uri;

import java.io.File;

public class AllSongs_Model {
    String st_title;
    String st_artist;
    String st_album;
    String st_duration;
    Uri ur_path;
    File file_path;
    long lg_albumId;
    String st_composer;
    Uri ur_trackArt;

    /**
     * Title, artist, album and duration are four adjacent String parameters, so a mix-up in their
     * order compiles without error.
     */
    public AllSongs_Model(String title, String artist, String album, String duration, Uri path, File file_path, long albumId, String composer, Uri trackArt) {
        this.st_title = title;
        this.st_artist = artist;
        this.st_album = album;
        this.st_duration = duration;
        this.ur_path = path;
        this.file_path = file_path;
        this.lg_albumId = albumId;
        this.st_composer = composer;
        this.ur_trackArt = trackArt;
    }

    public Uri getTrackArt() {
        return ur_trackArt;
    }

    public void setTrackArt(Uri trackArt) {
        this.ur_trackArt = trackArt;
    }

    @Override
    public String toString() {
        // Returns the title field unchanged, so a song with a null title yields null here rather
        // than any placeholder text.
        return st_title;
    }

    public String getTitle() {
        return st_title;
    }

    public void setTitle(String title) {
        this.st_title = title;
    }

    public String getArtist() {
        return st_artist;
    }

    public void setArtist(String artist) {
        this.st_artist = artist;
    }

    public String getAlbum() {
        return st_album;
    }

    public void setAlbum(String album) {
        this.st_album = album;
    }

    public Uri getPath() {
        return ur_path;
    }

    public void setPath(Uri path) {
        this.ur_path = path;
    }

    public File getFilePath() {
        return file_path;
    }

    public void setFilePath(File file_path) {
        this.file_path = file_path;
    }

    public String getDuration() {
        return st_duration;
    }

    public void setDuration(String duration) {
        this.st_duration = duration;
    }

    public long getAlbumId() {
        return lg_albumId;
    }

    public void setAlbumId(long albumId) {
        this.lg_albumId = albumId;
    }

    public String getComposer() {
        return st_composer;
    }

    public void setComposer(String composer) {
        this.st_composer = composer;
    }
}
