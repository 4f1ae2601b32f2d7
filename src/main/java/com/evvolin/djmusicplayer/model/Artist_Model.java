/*
 * Serializable artist record holding id, title, album and track counts, an artist-art Uri and the
 * list of SongOfArtist_Model entries for that artist. Default serialization writes the plain
 * fields and the list; the private writeObject and readObject hooks add the Uri after them, so the
 * two hooks must stay in matching order.
 */
package com.evvolin.djmusicplayer.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Artist_Model implements Serializable {
    long lg_id;
    String st_title;
    /**
     * Album and track counts are stored as passed and never recomputed from al_songOfArtistModels.
     */
    int it_album_no;
    int it_tracksno;
    // Uri is not Serializable: writeObject and readObject carry it as its string.
    transient Uri ur_artistArt;


    ArrayList<SongOfArtist_Model> al_songOfArtistModels;

    /**
     * The list argument is kept as the same reference, not copied.
     */
    public Artist_Model(long id, String title, int albumno, int trackno, Uri artistArt, ArrayList<SongOfArtist_Model> songOfArtistModel) {
        this.lg_id = id;
        this.st_title = title;
        this.it_album_no = albumno;
        this.it_tracksno = trackno;
        this.al_songOfArtistModels = songOfArtistModel;
        this.ur_artistArt = artistArt;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A null Uri is written as a null object, and readObject turns that null back into a null
        // field instead of calling Uri.parse, so a missing art value survives a round trip.
        out.writeObject(ur_artistArt == null ? null : ur_artistArt.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String artistArt = (String) in.readObject();
        ur_artistArt = artistArt == null ? null : Uri.parse(artistArt);
    }

    public Uri getArtistArt() {
        return ur_artistArt;
    }

    public void setArtistArt(Uri artistArt) {
        this.ur_artistArt = artistArt;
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

    public int getAlbum_no() {
        return it_album_no;
    }

    public void setAlbum_no(int album_no) {
        this.it_album_no = album_no;
    }

    public int getTracks_no() {
        return it_tracksno;
    }

    public ArrayList<SongOfArtist_Model> getSongOfArtists() {
        return al_songOfArtistModels;
    }

    public void setSongOfArtists(ArrayList<SongOfArtist_Model> songOfArtists) {
        this.al_songOfArtistModels = songOfArtists;
    }

    public void setTracks_no(int tracks_no) {
        this.it_tracksno = tracks_no;
    }
}
