/*
 * Plain mutable record for one song inside an album: numeric id, tital, artist, path string, album
 * id, album name and a duration kept as a string. The constructor copies each argument into its
 * field without checks, so nulls are stored as given, and any field can be replaced later through
 * its setter.
 */
package com.evvolin.djmusicplayer.model;

public class AlbumSongsList_Model {
    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    long lg_id;
    String st_tital;
    String st_artist;
    String st_path;
    long lg_albumid;
    String st_albumName;
    /**
     * Duration is text, not a number, so any formatting or arithmetic on it belongs to the caller.
     */
    String st_song_duretion;

    public AlbumSongsList_Model(long id, String tital, String artist, String path, long albumid, String albumName, String song_duretion) {
        this.lg_id = id;
        this.st_tital = tital;
        this.st_artist = artist;
        this.st_path = path;
        this.lg_albumid = albumid;
        this.st_albumName = albumName;
        this.st_song_duretion = song_duretion;

    }

    public long getId() {
        return lg_id;
    }

    public void setId(long id) {
        this.lg_id = id;
    }

    public String getTital() {
        return st_tital;
    }

    public void setTital(String tital) {
        this.st_tital = tital;
    }

    public String getArtist() {
        return st_artist;
    }

    public void setArtist(String artist) {
        this.st_artist = artist;
    }

    public String getPath() {
        return st_path;
    }

    public void setPath(String path) {
        this.st_path = path;
    }

    public long getAlbumid() {
        return lg_albumid;
    }

    public void setAlbumid(long albumid) {
        this.lg_albumid = albumid;
    }

    public String getAlbumName() {
        return st_albumName;
    }

    public void setAlbumName(String albumName) {
        this.st_albumName = albumName;
    }

    public String getSong_duretion() {
        return st_song_duretion;
    }

    public void setSong_duretion(String song_duretion) {
        this.st_song_duretion = song_duretion;
    }
}
