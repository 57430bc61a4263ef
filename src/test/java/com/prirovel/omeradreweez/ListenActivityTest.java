/*
 * Covers the recitation player: its 114-row list, playback of a tapped row, play/pause, next and
 * previous, shuffle, repeat and auto modes, the end of a track, the time labels and cleanup on
 * close. Each test except one calls start(), which first makes the media shadow report every
 * source as two minutes long. The private player is read by reflection, and the tests advance the
 * main looper to drive position updates and completion. The test without start() leaves the shadow
 * with no decoder answer, so nothing loads.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    /**
     * 120,000 ms is the length every track reports; end-of-track tests idle one second beyond it.
     */
    private static final int DURATION = 120_000;
    private ActivityController<ListenActivity> controller;
    private ListenActivity activity;

    /** The host's decoder: every recitation lasts two minutes. */
    private void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        controller = Robolectric.buildActivity(ListenActivity.class).setup();
        activity = controller.get();
    }

    private MediaPlayer player() {
        // The activity's private field is named "mediaPlayer"; it is read again after each action,
        // because some actions replace the player.
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    private int playingTrack() {
        assertTrue(player().isPlaying());
        // Fails unless something is playing, then returns the raw resource the player was created
        // from.
        return shadowOf(player()).getSourceResId();
    }

    private ListView list() {
        return activity.findViewById(R.id.carsListView);
    }

    private void tapRow(int position) {
        ListAdapter adapter = list().getAdapter();
        list().performItemClick(adapter.getView(position, null, list()), position, position);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int icon(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertNowPlaying(int position, int track) {
        // "Now playing" means four things agree: the playing track, the title label matching the
        // row text, the row's highlighted background and the pause icon on the play button.
        assertEquals(track, playingTrack());
        assertEquals(list().getItemAtPosition(position).toString(), text(R.id.titleTextView));
        View row = list().getAdapter().getView(position, null, list());
        assertEquals(R.drawable.gradiant_background3, shadowOf(row.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_pause_black_24dp, icon(R.id.btnPlay));
    }

    @Test
    public void tappingARowPlaysItsTrack() {
        start();
        tapRow(1);
        assertNowPlaying(1, R.raw.surah_002);
        assertEquals("2 Al-Baqarah   البقرة", text(R.id.titleTextView));
    }

    @Test
    public void rowsFollowTheTracksOfRawInOrder() throws Exception {
        start();
        ListAdapter adapter = list().getAdapter();
        assertEquals(114, adapter.getCount());
        // The 114 fields of R.raw must be surah_001 to surah_114 in declaration order, and row n
        // must start with n + 1 and a space.
        assertEquals(114, R.raw.class.getFields().length);
        for (int n = 0; n < adapter.getCount(); n++) {
            assertEquals(R.raw.class.getFields()[n].getName(), String.format("surah_%03d", n + 1));
            assertTrue(adapter.getItem(n).toString().startsWith((n + 1) + " "));
        }
        assertEquals("114 An-Nas   الناس", adapter.getItem(113));
    }

    @Test
    public void playPausesAndResumes() {
        start();
        click(R.id.btnPlay);
        assertEquals(R.raw.surah_001, playingTrack());

        click(R.id.btnPlay);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(R.id.btnPlay));

        click(R.id.btnPlay);
        assertEquals(R.raw.surah_001, playingTrack());
        assertEquals(R.drawable.ic_pause_black_24dp, icon(R.id.btnPlay));
    }

    @Test
    public void playResumesAPausedTrackWithAutoOff() {
        start();
        tapRow(0);
        // Auto is turned off so that the track does not move on while idling 20 seconds.
        click(R.id.btnAuto);
        idle(20_000);
        MediaPlayer pausedPlayer = player();
        click(R.id.btnPlay);
        click(R.id.btnPlay);
        // Pause then play must resume on the same player object, at about 20,000 ms within 600 ms,
        // not reload the track.
        assertSame(pausedPlayer, player());
        assertTrue(player().isPlaying());
        assertEquals(20_000, player().getCurrentPosition(), 600);
    }

    @Test
    public void tappingARowReleasesThePausedPlayer() {
        start();
        tapRow(0);
        click(R.id.btnPlay);
        MediaPlayer pausedPlayer = player();
        // Tapping another row while paused must release the old player, which puts its shadow in
        // END, before the new track starts.
        tapRow(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pausedPlayer).getState());
        assertNowPlaying(1, R.raw.surah_002);
    }

    @Test
    public void playWithNothingLoadedShowsTheHint() {
        // No decoder answer: no track can be loaded.
        activity = Robolectric.buildActivity(ListenActivity.class).setup().get();
        click(R.id.btnPlay);
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() {
        start();
        // The list wraps: next from row 113 goes to row 0, previous from row 0 goes to row 113,
        // and a further previous goes to row 112.
        tapRow(113);
        click(R.id.btnNxt);
        assertNowPlaying(0, R.raw.surah_001);
        click(R.id.btnPv);
        assertNowPlaying(113, R.raw.surah_114);
        click(R.id.btnPv);
        assertNowPlaying(112, R.raw.surah_113);
    }

    @Test
    public void shuffledNextCanReachTheFirstTrack() {
        start();
        tapRow(0);
        click(R.id.btnShuf);
        boolean first = false;
        // The 2,000-press bound keeps the loop finite. If each pick were uniform over 114 tracks,
        // missing the first track every time would have a chance of about e^−17.6.
        for (int n = 0; n < 2000 && !first; n++) {
            click(R.id.btnNxt);
            first = playingTrack() == R.raw.surah_001;
        }
        assertTrue(first);
    }

    @Test
    public void shuffleRepeatAndAutoKeepEachOthersRules() {
        start();
        tapRow(0);

        click(R.id.btnShuf);
        assertEquals(activity.getString(R.string.shuffle_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_yellow_24dp, icon(R.id.btnShuf));
        assertEquals(R.drawable.ic_playlist_play_black, icon(R.id.btnAuto));

        // Repeat turns shuffle off.
        click(R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_black_24dp, icon(R.id.btnShuf));

        // Shuffle turns looping off.
        click(R.id.btnShuf);
        assertFalse(player().isLooping());
        assertEquals(R.drawable.ic_repeat_black_24dp, icon(R.id.btnRep));
        assertEquals(R.drawable.ic_shuffle_yellow_24dp, icon(R.id.btnShuf));

        // Auto off turns shuffle off.
        click(R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_black_24dp, icon(R.id.btnShuf));

        // Auto on turns looping off.
        click(R.id.btnRep);
        assertTrue(player().isLooping());
        click(R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_on), ShadowToast.getTextOfLatestToast());
        assertFalse(player().isLooping());
        assertEquals(R.drawable.ic_repeat_black_24dp, icon(R.id.btnRep));

        // Shuffle off again.
        click(R.id.btnShuf);
        click(R.id.btnShuf);
        assertEquals(activity.getString(R.string.shuffle_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_black_24dp, icon(R.id.btnShuf));
    }

    @Test
    public void shuffleAndRepeatWithNothingPlayingShowTheHint() {
        start();
        // With no track loaded, shuffle and repeat only show the hint and leave their icons and
        // looping as they were.
        click(R.id.btnShuf);
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffle_black_24dp, icon(R.id.btnShuf));
        ShadowToast.reset();
        click(R.id.btnRep);
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());
        assertFalse(player().isLooping());
    }

    @Test
    public void theEndOfATrackMovesOnInAutoMode() {
        start();
        tapRow(4);
        // Auto mode is on by default, so when row 4 ends, row 5 (surah_006) starts without a tap.
        idle(DURATION + 1000);
        assertNowPlaying(5, R.raw.surah_006);
    }

    @Test
    public void theEndOfATrackStopsWithAutoOff() {
        start();
        tapRow(4);
        click(R.id.btnAuto);
        idle(DURATION + 1000);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(R.id.btnPlay));

        // Play replays the track on a new player and releases the one that ended.
        MediaPlayer ended = player();
        // After a track ends with auto off, play builds a new player for the same track, surah_005
        // from row 4, and releases the ended one.
        click(R.id.btnPlay);
        assertEquals(R.raw.surah_005, playingTrack());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ended).getState());
    }

    @Test
    public void closingStopsTheProgressUpdates() {
        start();
        controller.pause().stop().destroy();
        idle(1000);
        // A next-task time of zero means no position updates are still posted after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void timeLabelsFollowThePosition() {
        start();
        tapRow(0);
        // At 75,600 ms the labels read 1:15 elapsed and 0:44 remaining (120,000 − 75,600 =
        // 44,400), and the seek bar is within 600 ms of 75,000.
        idle(75_600);
        assertEquals("1:15", text(R.id.elapsedTimeLabel));
        assertEquals("0:44", text(R.id.remainingTimeLabel));
        assertEquals(75_000, ((android.widget.SeekBar) activity.findViewById(R.id.seekBar)).getProgress(), 600);
    }
}
