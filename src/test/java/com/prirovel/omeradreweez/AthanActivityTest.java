/*
 * Drives the athan player screen through Robolectric: play and pause, five-second skips, seek-bar
 * drags, looping, the time labels, the end of playback and audio focus on close. Each test starts
 * from a fresh activity built in start(), after the media shadow is told every source lasts
 * DURATION ms. The tests read the activity's private player by reflection and check drawable
 * resource ids on buttons. They advance the main looper by set amounts so that posted work, such
 * as position updates or the skip highlight reset, has run.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AthanActivityTest {
    /**
     * 90,000 ms is both the length the shadow decoder reports and the seek bar's expected maximum;
     * the end test idles one second past it.
     */
    private static final int DURATION = 90_000;
    private ActivityController<AthanActivity> controller;
    private AthanActivity activity;

    @Before
    public void start() {
        // The host's decoder: the bundled athan lasts 90 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        controller = Robolectric.buildActivity(AthanActivity.class).setup();
        activity = controller.get();
    }

    private MediaPlayer player() {
        // Reads the activity's private field named "mp", so renaming that field breaks every test
        // here.
        return ReflectionHelpers.getField(activity, "mp");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int background(View view) {
        // Returns the drawable resource the view's background was created from, which is how the
        // tests tell the play, pause and yellow or black icons apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Three taps cover play, pause and resume. Pausing must start an animation on the elapsed-time
     * label, and resuming must clear it again.
     */
    @Test
    public void playsAndPausesTheBundledAthan() {
        // Prepared only when the asset opened with openFd.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player()).getState());

        click(R.id.playBtnAthan);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));

        click(R.id.playBtnAthan);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        assertNotNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());

        click(R.id.playBtnAthan);
        assertTrue(player().isPlaying());
        assertNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());
    }

    @Test
    public void skipsMoveFiveSecondsAndFlashYellow() {
        click(R.id.playBtnAthan);
        idle(20_000);
        int before = player().getCurrentPosition();

        click(R.id.btnFF);
        idle(0);
        // From about 20,000 ms, fast forward should land near 25,000; the 50 ms tolerance absorbs
        // any playback time that passes while the seek is posted.
        assertEquals(before + 5000, player().getCurrentPosition(), 50);
        assertEquals(R.drawable.fast_forward_yellow, background(activity.findViewById(R.id.btnFF)));

        // Two rewinds from about 25,000 ms land near 15,000, which is before minus 5,000.
        click(R.id.btnFB);
        idle(0);
        click(R.id.btnFB);
        idle(0);
        assertEquals(before - 5000, player().getCurrentPosition(), 50);
        assertEquals(R.drawable.fast_rewind_yellow, background(activity.findViewById(R.id.btnFB)));

        // Within 200 ms both skip buttons must return from yellow to black, so the highlight reset
        // has to be scheduled no later than that.
        idle(200);
        assertEquals(R.drawable.fast_forward_black, background(activity.findViewById(R.id.btnFF)));
        assertEquals(R.drawable.fast_rewind_black, background(activity.findViewById(R.id.btnFB)));
    }

    @Test
    public void draggingTheSeekBarSeeks() {
        click(R.id.playBtnAthan);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(DURATION, seekBar.getMax());
        // Calling the registered listener directly with fromUser true acts like a drag to 60,000
        // ms without touch events.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60_000, true);
        idle(0);
        assertEquals(60_000, player().getCurrentPosition());
    }

    @Test
    public void repeatTogglesLooping() {
        click(R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_yellow, background(activity.findViewById(R.id.btnRep)));

        click(R.id.btnRep);
        assertFalse(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_black, background(activity.findViewById(R.id.btnRep)));
    }

    @Test
    public void timeLabelsFollowThePosition() {
        click(R.id.playBtnAthan);
        // 65,600 ms shows as 1:05 elapsed. The remaining 90,000 − 65,600 = 24,400 ms shows as
        // 0:24, so both labels drop partial seconds.
        idle(65_600);
        assertEquals("1:05", text(R.id.elapsedTimeLabel));
        assertEquals("0:24", text(R.id.remainingTimeLabel));
    }

    @Test
    public void theEndPreparesTheAthanAgain() {
        click(R.id.playBtnAthan);
        // Idling past the end fires completion. The player must then be back in PREPARED with the
        // play icon, so the next tap restarts from 0.
        idle(DURATION + 1000);
        assertFalse(player().isPlaying());
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player()).getState());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));

        click(R.id.playBtnAthan);
        assertTrue(player().isPlaying());
        assertEquals(0, player().getCurrentPosition());
    }

    @Test
    public void closingGivesUpAudioFocus() {
        ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
        // Takes the focus request made during setup; after destroy, the abandoned request must be
        // that same object, not an equal copy.
        android.media.AudioFocusRequest held = audio.getLastAudioFocusRequest().audioFocusRequest;
        controller.pause().stop().destroy();
        assertSame(held, audio.getLastAbandonedAudioFocusRequest());
    }
}
