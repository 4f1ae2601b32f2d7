/*
 * Album record pairing id, title, artist, album-art Uri and a song count with the list of
 * AlbumSongsList_Model entries for that album. The constructor and setAlbumSongsLists keep the
 * caller's list reference rather than a copy, and getAlbumSongsLists hands that same list back, so
 * adding or removing songs through any of them changes what every holder of the list sees.
 */
package com.evvolin.djmusicplayer.model;

import android.net.Uri;

import java.util.ArrayList;

public class Album_Model {
    long lg_id;
    String st_title;
    String st_artist;
    Uri ur_albumArtColumn;
    /**
     * The count is stored as passed and is never derived from or checked against the song list, so
     * the two can disagree.
     */
    int it_numOfSongsColumn;
    ArrayList<AlbumSongsList_Model> al_albumSongsListModels;

    public Album_Model(long id, String title, String artist, Uri albumArtColumn, int numOfSongsColumn, ArrayList<AlbumSongsList_Model> albumSongsModel) {
        this.lg_id = id;
        this.st_title = title;
        this.st_artist = artist;
        this.ur_albumArtColumn = albumArtColumn;
        this.it_numOfSongsColumn = numOfSongsColumn;
        al_albumSongsListModels = albumSongsModel;
    }

    public ArrayList<AlbumSongsList_Model> getAlbumSongsLists() {
        return al_albumSongsListModels;
    }

    public void setAlbumSongsLists(ArrayList<AlbumSongsList_Model> albumSongsLists) {
        this.al_albumSongsListModels = albumSongsLists;
    }

    public long getId() {
        return lg_id;
    }

    public void setId(long id) {
        this.lg_id = id;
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


    public int getNumOfSongsColumn() {
        return it_numOfSongsColumn;
    }

    public void setNumOfSongsColumn(int numOfSongsColumn) {
        this.it_numOfSongsColumn = numOfSongsColumn;
    }

    public Uri getAlbumArtColumn() {
        return ur_albumArtColumn;
    }

    public void setAlbumArtColumn(Uri albumArtColumn) {
        this.ur_albumArtColumn = albumArtColumn;
    }
}
