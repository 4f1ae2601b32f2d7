/*
 * Serializable record for one song in an artist's list: title, id, artist, a Uri and a File for
 * its location, album id and name, an added-date value, duration as a long and an album-art Uri.
 * Default serialization covers the non-transient fields, including the File; the private
 * writeObject and readObject hooks then carry the two Uris as strings, so the record can travel
 * inside a serialized Artist_Model.
 */
package com.evvolin.djmusicplayer.model;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SongOfArtist_Model implements Serializable {

    private String st_title_name;
    private long lg_id1;
    private String st_artist_name;
    // Uri is not Serializable: writeObject and readObject carry ur_path and ur_albumart as their
    // strings.
    private transient Uri ur_path;
    private File file_path;
    private long lg_album_id;
    private String st_albumName;
    private long lg_addedDateColumn;
    /**
     * Duration is a long here, unlike the String durations of the other song models, so values
     * moving between them need conversion.
     */
    private long lg_duretion;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can reach it
     * without the accessor.
     */
    transient Uri ur_albumart;


    /**
     * Parameter order differs from field order: the album art Uri comes before the duration. The
     * id, album_id, addedDateColumn and duretion arguments are all longs, so passing them in the
     * wrong order compiles without error.
     */
    public SongOfArtist_Model(String title_name, long id, String artist_name, Uri path, File file_path, long album_id, String albumName, long addedDateColumn, Uri albumart, long duretion) {
        this.st_title_name = title_name;
        this.lg_id1 = id;
        this.st_artist_name = artist_name;
        this.ur_path = path;
        this.file_path = file_path;
        this.lg_album_id = album_id;
        this.st_albumName = albumName;
        this.lg_addedDateColumn = addedDateColumn;
        this.lg_duretion = duretion;
        this.ur_albumart = albumart;

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The path string is written before the album-art string; readObject reads them back in
        // that same order, so swapping either side would load each Uri into the other field.
        out.writeObject(ur_path == null ? null : ur_path.toString());
        out.writeObject(ur_albumart == null ? null : ur_albumart.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String path = (String) in.readObject();
        String albumart = (String) in.readObject();
        // Null strings stay null rather than being passed to Uri.parse, so an absent Uri survives
        // the round trip unchanged.
        ur_path = path == null ? null : Uri.parse(path);
        ur_albumart = albumart == null ? null : Uri.parse(albumart);
    }

    public Uri getAlbumart() {
        return ur_albumart;
    }

    public void setAlbumart(Uri albumart) {
        this.ur_albumart = albumart;
    }

    public String getTitle_name() {
        return st_title_name;
    }

    public void setTitle_name(String title_name) {
        this.st_title_name = title_name;
    }

    public long getId_1() {
        return lg_id1;
    }

    public void setId_1(long id) {
        this.lg_id1 = id;
    }

    public String getArtist_name() {
        return st_artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.st_artist_name = artist_name;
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

    public long getAlbum_id() {
        return lg_album_id;
    }

    public void setAlbum_id(long album_id) {
        this.lg_album_id = album_id;
    }

    public String getAlbumName() {
        return st_albumName;
    }

    public void setAlbumName(String albumName) {
        this.st_albumName = albumName;
    }

    public long getAddedDateColumn() {
        return lg_addedDateColumn;
    }

    public void setAddedDateColumn(long addedDateColumn) {
        this.lg_addedDateColumn = addedDateColumn;
    }

    public long getDuretion() {
        return lg_duretion;
    }

    public void setDuretion(long duretion) {
        this.lg_duretion = duretion;
    }
}
