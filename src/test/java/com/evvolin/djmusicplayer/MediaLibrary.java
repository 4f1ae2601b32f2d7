package com.evvolin.djmusicplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The device's media library (authority "media"), which is the host's: audio, album and artist rows
 * in an in-memory SQLite database, filled by the test. Queries go through with the caller's
 * projection, selection, arguments and sort order.
 */
public class MediaLibrary extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers an empty library and returns it for the test to fill. */
    public static MediaLibrary register() {
        return Robolectric.setupContentProvider(MediaLibrary.class, "media");
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                + " duration INTEGER, _data TEXT, is_music INTEGER, composer TEXT, date_added INTEGER)");
        db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, artist TEXT, numsongs INTEGER, album_art TEXT)");
        db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT, number_of_albums INTEGER, number_of_tracks INTEGER)");
        return true;
    }

    /** An album, with its artist, to which tracks are then added. */
    public long album(String album, String artist, int songs) {
        ContentValues values = new ContentValues();
        values.put("album", album);
        values.put("artist", artist);
        values.put("numsongs", songs);
        return db.insert("albums", null, values);
    }

    public void artist(String artist, int albums, int tracks) {
        ContentValues values = new ContentValues();
        values.put("artist", artist);
        values.put("number_of_albums", albums);
        values.put("number_of_tracks", tracks);
        db.insert("artists", null, values);
    }

    /** A track of ms milliseconds at path, which the host then decodes whichever way it is named. */
    public void track(String title, String artist, String album, long albumId, int ms, String path, boolean music) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("artist", artist);
        values.put("album", album);
        values.put("album_id", albumId);
        values.put("duration", ms);
        values.put("_data", path);
        values.put("is_music", music ? 1 : 0);
        values.put("date_added", 0);
        db.insert("media", null, values);
        Host.decodes(path, ms);
        Host.decodes(Uri.fromFile(new File(path)).toString(), ms);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
