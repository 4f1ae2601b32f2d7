/*
 * Drives the song picker against a MediaLibrary that each test fills. Main_Activity's deck +
 * buttons open the picker, its Tracks, Albums and Artists tabs list the library's contents, and a
 * tapped song finishes the chain of screens and loads the deck that asked. Host keeps the
 * activities as a task: follow opens whatever the last screen started, and settle pops the
 * finishing screens and resumes the DJ screen. deckHolds then presses the deck's play button and
 * reads its MediaPlayer by field name to check the data source and playing state.
 */
package com.evvolin.djmusicplayer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.djmusicplayer.activity.Main_Activity;
import com.evvolin.djmusicplayer.model.Artist_Model;
import com.evvolin.djmusicplayer.utility.Share_Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The song picker over the device's media library, opened by a deck's +. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * The in-memory media provider registered in setUp; tests add albums, artists and tracks to it
     * before the picker queries it.
     */
    private MediaLibrary library;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        Host.start();
        library = MediaLibrary.register();
        shadowOf((Application) Host.app()).grantPermissions(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        main = Host.open(new Intent(Host.app(), Main_Activity.class));
    }

    @After
    public void tearDown() {
        Host.end();
    }

    /**
     * Three albums, two artists and four tracks. Ring has is_music false, and every expected list
     * leaves it out. The durations show the m:ss format: 245000 ms is 4:05, 61500 ms is 1:01 with
     * the half second dropped, and 125000 ms is 2:05.
     */
    private void fill() {
        long roads = library.album("Roads", "Ann", 2);
        // The artist name holds apostrophes, and the artists test still expects this artist's song
        // Encore to be found.
        long live = library.album("Live", "Rock 'n' Roll", 1);
        long tones = library.album("Tones", "Ann", 1);
        library.artist("Ann", 2, 2);
        library.artist("Rock 'n' Roll", 1, 1);
        library.track("Night Drive", "Ann", "Roads", roads, 245000, "/music/night.mp3", true);
        library.track("Morning", "Ann", "Roads", roads, 61500, "/music/morning.mp3", true);
        library.track("Encore", "Rock 'n' Roll", "Live", live, 125000, "/music/encore.mp3", true);
        library.track("Ring", "Ann", "Tones", tones, 3000, "/music/ring.ogg", false);
    }

    /**
     * The first click is checked only through nextStarted, which takes that intent off the queue.
     * The second click starts the picker again, and follow opens that one.
     */
    private Activity picker(int plus) throws Exception {
        Host.click(main, plus);
        assertEquals(".activity.CustomSonglist_Activity", Host.nextStarted(main));
        Host.click(main, plus);
        return Host.follow(main);
    }

    /**
     * One second of main-looper time passes after the tab click, before the tab's RecyclerView is
     * looked up in the picker.
     */
    private RecyclerView tab(Activity picker, int tab, int list) {
        Host.click(picker, tab);
        Host.pass(1000);
        return picker.findViewById(list);
    }

    /** The texts of each row, those of its text views joined by "|". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only the children the RecyclerView has laid out are counted, so rows that are not laid
        // out would not appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", texts(list.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    /**
     * Walks depth first and adds each TextView's text in child order. An empty TextView still adds
     * an empty string, which is why artist song rows read as Encore||.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static void tap(RecyclerView list, String title) {
        // Clicks the first row whose joined text contains the title, so a substring also matches.
        // A title with no row makes get() throw NoSuchElementException.
        list.getChildAt(rows(list).indexOf(rows(list).stream().filter(r -> r.contains(title)).findFirst().get())).performClick();
        Host.idle();
    }

    /** Back on the DJ screen, the deck shows the title and plays the file. */
    private MediaPlayer deckHolds(int deck, String title, String source) {
        // settle pops the finishing picker screens, so Main_Activity is resumed before its deck
        // views are read.
        Host.settle();
        assertEquals(title, ((TextView) main.findViewById(deck == 1 ? R.id.tv_song1 : R.id.tv_song2)).getText().toString());
        Host.click(main, deck == 1 ? R.id.iv_play1 : R.id.iv_play2);
        // The deck's players are read from Main_Activity's fields by name, so renaming those
        // fields breaks this lookup.
        MediaPlayer player = ReflectionHelpers.getField(main, deck == 1 ? "mp_mediaPlayer" : "mp_mediaPlayer2");
        assertEquals(DataSource.toDataSource(source), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        return player;
    }

    @Test
    public void tracksTabLoadsThePickedMusicOnTheDeckThatAsked() throws Exception {
        fill();
        Activity picker = picker(R.id.iv_addSong1);
        RecyclerView tracks = tab(picker, R.id.tvTracks, R.id.track_recycle);
        // Ring is left out as it is not music. The other three appear in the order they were
        // added, with durations in m:ss.
        assertEquals(List.of("Night Drive|Ann|4:05", "Morning|Ann|1:01", "Encore|Rock 'n' Roll|2:05"), rows(tracks));
        tap(tracks, "Morning");
        // A tap finishes the picker, so the settle in deckHolds goes straight back to
        // Main_Activity.
        assertTrue(picker.isFinishing());
        MediaPlayer morning = deckHolds(1, "Morning", "/music/morning.mp3");

        picker = picker(R.id.iv_addsong2);
        tap(tab(picker, R.id.tvTracks, R.id.track_recycle), "Encore");
        deckHolds(2, "Encore", "/music/encore.mp3");

        // A new pick for a deck releases the player it replaces.
        tap(tab(picker(R.id.iv_addSong1), R.id.tvTracks, R.id.track_recycle), "Night Drive");
        deckHolds(1, "Night Drive", "/music/night.mp3");
        // END is the state release leaves a MediaPlayer in, so the Morning player from the first
        // pick was released when Night Drive replaced it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(morning).getState());
    }

    @Test
    public void aDeckLoadedAndNotYetPlayedPlaysItsTrackOnceAndStops() throws Exception {
        fill();
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created after this point is recorded, so the test can count how many
        // are playing at once.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        tap(tab(picker(R.id.iv_addSong1), R.id.tvTracks, R.id.track_recycle), "Morning");
        // settle between the two picks brings Main_Activity back before deck 2's + is clicked.
        Host.settle();
        tap(tab(picker(R.id.iv_addsong2), R.id.tvTracks, R.id.track_recycle), "Encore");
        deckHolds(1, "Morning", "/music/morning.mp3");
        // Playing deck 1 starts one player only; Encore, loaded on deck 2, does not start with it.
        assertEquals(1, players.stream().filter(MediaPlayer::isPlaying).count());

        // Stopping deck 1 leaves nothing playing. Playing deck 2 then starts only Encore, and the
        // first recorded player ends up in END.
        Host.click(main, R.id.iv_stop1);
        assertEquals(0, players.stream().filter(MediaPlayer::isPlaying).count());
        deckHolds(2, "Encore", "/music/encore.mp3");
        assertEquals(1, players.stream().filter(MediaPlayer::isPlaying).count());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void albumsTabOpensTheAlbumsNumberedSongs() throws Exception {
        fill();
        Activity picker = picker(R.id.iv_addSong1);
        RecyclerView albums = tab(picker, R.id.tvAlbums, R.id.recycler_album);
        // Albums are listed by name, Live, Roads, Tones, although Roads was added first. Each
        // shows its numsongs count, and Tones shows 1 although its only song is not music.
        assertEquals(List.of("Live|Rock 'n' Roll|1 Tracks", "Roads|Ann|2 Tracks", "Tones|Ann|1 Tracks"), rows(albums));
        tap(albums, "Roads");
        // Tapping an album finishes the picker and starts the album screen, which follow opens.
        assertTrue(picker.isFinishing());
        Activity album = Host.follow(picker);
        assertEquals("Roads", ((TextView) album.findViewById(R.id.tv_albumname)).getText().toString());
        RecyclerView songs = album.findViewById(R.id.rc_albumsongs_recyclerview);
        // The album's songs are numbered from 1 in the order they were added and show the same
        // m:ss durations as the Tracks tab.
        assertEquals(List.of("1|Night Drive|Ann|4:05", "2|Morning|Ann|1:01"), rows(songs));

        // Back finishes the album screen and starts a new picker, which follow then opens.
        Host.back(album);
        assertTrue(album.isFinishing());
        picker = Host.follow(album);
        tap(tab(picker, R.id.tvAlbums, R.id.recycler_album), "Roads");
        album = Host.follow(picker);
        tap(album.findViewById(R.id.rc_albumsongs_recyclerview), "Morning");
        assertTrue(album.isFinishing());
        deckHolds(1, "Morning", "file:///music/morning.mp3");
    }

    @Test
    public void artistsTabOpensTheArtistsMusic() throws Exception {
        fill();
        Activity picker = picker(R.id.iv_addsong2);
        RecyclerView artists = tab(picker, R.id.tvArtists, R.id.recycle_artist);
        // Each artist row shows only the name.
        assertEquals(List.of("Ann", "Rock 'n' Roll"), rows(artists));
        tap(artists, "Rock 'n' Roll");
        Activity artist = Host.follow(picker);
        assertEquals("Rock 'n' Roll", ((TextView) artist.findViewById(R.id.artist_name)).getText().toString());
        // Artist song rows hold two more text views that stay empty, hence the trailing
        // separators.
        assertEquals(List.of("Encore||"), rows(artist.findViewById(R.id.artist_songs_recyclerview)));

        Host.back(artist);
        picker = Host.follow(artist);
        tap(tab(picker, R.id.tvArtists, R.id.recycle_artist), "Ann");
        artist = Host.follow(picker);
        RecyclerView songs = artist.findViewById(R.id.artist_songs_recyclerview);
        // Morning is listed before Night Drive although it was added after it, and Ring is left
        // out as it is not music.
        assertEquals(List.of("Morning||", "Night Drive||"), rows(songs));
        tap(songs, "Night Drive");
        deckHolds(2, "Night Drive", "/music/night.mp3");

        // The artists, with their art and songs, can be serialized and read back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Share_Common.artistModels is the static list the artist tab filled. ObjectOutputStream
        // throws unless everything reachable from it can be serialized.
        new ObjectOutputStream(bytes).writeObject(Share_Common.artistModels);
        @SuppressWarnings("unchecked")
        List<Artist_Model> read = (List<Artist_Model>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Index 0 is Ann, and her song at index 1 is Night Drive, matching the order on the artist
        // screen.
        Artist_Model ann = read.get(0);
        assertTrue(ann.getArtistArt() != null);
        assertEquals(Share_Common.artistModels.get(0).getArtistArt(), ann.getArtistArt());
        // The path reads back equal to a Uri parsed from the plain path, and the song's album art
        // equals that of the live list.
        assertEquals(Uri.parse("/music/night.mp3"), ann.getSongOfArtists().get(1).getPath());
        assertEquals(Share_Common.artistModels.get(0).getSongOfArtists().get(1).getAlbumart(), ann.getSongOfArtists().get(1).getAlbumart());
    }

    @Test
    public void anEmptyLibraryLeavesEachTabsNotAvailableText() throws Exception {
        // Nothing is added to the library here, so its tables stay empty.
        Activity picker = picker(R.id.iv_addSong1);
        for (int[] t : new int[][]{{R.id.tvTracks, R.id.track_recycle}, {R.id.tvAlbums, R.id.recycler_album}, {R.id.tvArtists, R.id.recycle_artist}}) {
            RecyclerView list = tab(picker, t[0], t[1]);
            // Each tab's adapter is empty. The tv_notavaiable view is looked up through the list's
            // parent, and the check expects it to be visible.
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.tv_notavaiable).getVisibility());
        }
    }
}
