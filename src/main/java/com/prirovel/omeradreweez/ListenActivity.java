/*
 * Plays a fixed set of bundled raw audio tracks from a list screen that also carries a banner ad.
 * List rows come from three string arrays, and a row's index also indexes the raw resource names
 * gathered by reflection, so the two must line up by position. One MediaPlayer field is shared by
 * every control. Row taps, play, next, previous and the completion listener replace it with a
 * fresh player, and the shuffle, repeat, auto and paused flags decide which track comes next. A
 * 500 ms main-thread poll feeds the player position to a Handler that updates the seek bar and
 * time labels, and onDestroy tears down the poll, audio focus, player and ad view.
 */
package com.prirovel.omeradreweez;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

/**
 * loadBannerAd, applyEdgeToEdge and the adView field are not declared here, so they come from
 * BaseAdActivity.
 */
public class ListenActivity extends BaseAdActivity {

    private static final String TAG = "ListenActivity";
    /**
     * Used only by the play button's shuffle branch; the next button keeps its own Random.
     */
    public Random rand = new Random();
    private Button btnPlay;
    private Button btnFF;
    private Button btnPv;
    private Button btnNxt;
    private Button btnFB;
    private Button btnRep;
    private Button btnShuf;
    /**
     * Starts at 0, so initializeMediaPlayer prepares the first raw resource. Only next and
     * previous reassign it, to the index held before the move. The row click listener's parameter
     * of the same name shadows this field and leaves it unchanged.
     */
    private int position;
    /**
     * All public fields of R.raw; its length is the bound for random track picks, and myArrayList
     * holds one name per entry.
     */
    private Field[] fields;
    private ListView lv;
    private SeekBar seekBar = null;
    private CarsAdapter carsAdapter;
    /**
     * When true, the next button and the play button's idle branch pick a random index instead of
     * stepping by one.
     */
    private Boolean shuffle = false;
    private Button btnAuto;
    /**
     * Set on every pause path (button, focus loss, ad click) and cleared on resume. It separates
     * resuming the loaded player from reloading a track in the play button.
     */
    private Boolean paused = false;
    private TextView elapsedTimeLabel;
    private TextView remainingTimeLabel;
    private TextView titleTextView;
    /**
     * Index of the track most recently loaded by a row tap, next, previous or shuffled play.
     * Title, highlight and the next/previous step all read it.
     */
    private int newPosition;
    public ArrayList<String> myArrayList;
    /**
     * Raw id of the last looked-up track; 0 means the name was not found and no player is created.
     */
    private int resId;
    /**
     * Static, so every instance shares one animation object; blink sets its timing before each
     * start.
     */
    private static final Animation anim;
    private MediaPlayer mediaPlayer;
    private AudioFocusRequest focusRequest;
    public Runnable mRunnable;
    private Boolean isAuto = true;
    /**
     * Carries the self-reposting 500 ms poll; onDestroy clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * No posts to it appear in this class; onDestroy still clears it.
     */
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the poll's messages on the main thread and turns each position into seek bar
     * progress and the two time labels.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            try {
                // The poll stores the player position in milliseconds in msg.what, and the seek
                // bar max is the duration in milliseconds, so the value fits the bar directly.
                int currentPosition = msg.what;
                seekBar.setProgress(currentPosition);
                // Update Label.
                String elapsedTime = createTimeLabel(currentPosition);
                elapsedTimeLabel.setText(elapsedTime);
                // Remaining time is duration minus position, e.g. 185000 - 65000 = 120000 ms,
                // shown as "2:00". If the player was released meanwhile this throws and is only
                // logged.
                String remainingTime = createTimeLabel(mediaPlayer.getDuration() - currentPosition);
                remainingTimeLabel.setText(remainingTime);
            } catch (Exception e) {
                Log.e(TAG, " Error msg.what handler ", e);
            }
        }

        // Formats milliseconds as m:ss, or h:m:ss once an hour is reached. Only seconds get a
        // leading zero. Example: 3725000 ms gives sec 3725, min 62, hour 1, then min 2 and sec 5,
        // so "1:2:05"; 65000 ms gives "1:05". Hours wrap at 60 because of the % 60.
        @SuppressLint("DefaultLocale")
        private String createTimeLabel(int time) {
            String timeLabel = "";
            int sec = time / 1000;
            int min = sec / 60;
            int hour = (min / 60) % 60;
            min %= 60;
            sec %= 60;
            if (hour > 0) {
                try {
                    timeLabel = hour + ":" + min + ":";
                    if (sec < 10) {
                        timeLabel += "0";
                    }
                    timeLabel += sec;
                    return timeLabel;
                } catch (Exception e) {
                    Log.e(TAG, " Error timeLabel hour handler ", e);
                    return timeLabel;
                }
            }
            try {
                timeLabel = min + ":";
                if (sec < 10) {
                    timeLabel += "0";
                }
                timeLabel += sec;
                return timeLabel;
            } catch (Exception e) {
                Log.e(TAG, " Error timeLabel minutes handler ", e);
                return timeLabel;
            }
        }
    };
    /**
     * Attached to each new player. In auto mode it advances by clicking next, so shuffle applies.
     * Otherwise playback simply ends with the play icon shown.
     */
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (isAuto) {
                try {
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    // performClick runs the next button's listener synchronously, which releases
                    // this player and starts the following one.
                    btnNxt.performClick();
                } catch (Exception e) {
                    Log.e(TAG, " Error onCompletion listener", e);
                }
            } else {
                try {
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    stopRunnable();
                } catch (Exception e) {
                    Log.e(TAG, " Error onCompletion listener", e);
                }
            }
        }
    };


    /**
     * Looks up a static int field of R.raw by name through reflection (getInt(null) reads a static
     * field). Any failure, such as an unknown name, is logged and returns 0, which every caller
     * treats as "not found".
     */
    private int getRawResIdByName(String resName) {
        try {
            return R.raw.class.getField(resName).getInt(null);
        } catch (Exception e) {
            Log.e(TAG, "Resource not found for name: " + resName, e);
            return 0;
        }
    }


    static {
        // Fades from fully transparent to opaque; blink adds duration and reverse repeats so the
        // label pulses.
        anim = new AlphaAnimation(0.0f, 1.0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_listen);


        // Each setup step sits in its own try, so a failure is logged and the following steps
        // still run.
        try {
            applyEdgeToEdge();
        } catch (Exception e) {

            Log.e(TAG, " Failed to apply edge_to_edge", e);
        }
// Loading banner ads through BaseAdActivity class
        try {
            String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000"; // Replace with actual ID
            FrameLayout adContainer = findViewById(R.id.ad_view_container);
            // Hands the unit id and the container view to the inherited loadBannerAd.
            loadBannerAd(bannerAdUnitId, adContainer);
        } catch (Exception e) {

            Log.e(
                    TAG,

                    "Failed Loading Banner2 ",
                    e);
        }
        try {
            // UI Initialization
            lv = findViewById(R.id.carsListView);
            seekBar = findViewById(R.id.seekBar);
            btnPlay = findViewById(R.id.btnPlay);
            btnNxt = findViewById(R.id.btnNxt);
            btnPv = findViewById(R.id.btnPv);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            btnShuf = findViewById(R.id.btnShuf);
            btnAuto = findViewById(R.id.btnAuto);
            // Auto mode starts on, and this icon reflects that initial state.
            btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white_24dp);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
            titleTextView = findViewById(R.id.titleTextView);

        } catch (Exception e) {

            Log.e(TAG, " Error initializing ID;s ", e);
        }

        try {
            // Three parallel arrays give each row its index text, English name and Arabic name.
            // Row i is later played from myArrayList at index i.
            String[] positionArray = getResources().getStringArray(R.array.indexText);
            String[] englishNameArray = getResources().getStringArray(R.array.englishText);
            String[] arabicNameArray = getResources().getStringArray(R.array.arabicText);
            carsAdapter = new CarsAdapter(this, positionArray, englishNameArray, arabicNameArray);
            lv.setAdapter(carsAdapter);

        } catch (Exception e) {

            Log.e(TAG, " Error creating obj of our class with the arrays ", e);
        }

        try {

            myArrayList = new ArrayList<>();
            // Every raw resource name becomes an entry of myArrayList, in the order getFields
            // returns them. Row indexes are used as indexes into this list.
            fields = R.raw.class.getFields();
            for (Field field : fields) {
                myArrayList.add(field.getName());
            }


        } catch (Exception e) {

            Log.e(TAG, " Error creating my Array list ", e);
        }
        try {
            // Must run after myArrayList is built, since it reads the track name at the field
            // position.
            initializeMediaPlayer();
        } catch (Exception e) {
            Log.e(TAG, " Error initialising the media player ", e);

        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. Programmatic setProgress calls from the poll arrive with
                // fromUser false and would otherwise seek the player back to where it already is.
                if (fromUser) {
                    try {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    } catch (Exception e) {
                        Log.e(TAG, " Error mediaPlayer seek to progress  ", e);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starts a self-repeating task on mHandler. Every 500 ms it sends the player position in
        // milliseconds to handler, but only while playing, so the bar and labels freeze on pause.
        // It keeps reposting itself even when no player exists, until onDestroy removes it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    Message msg = new Message();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        try {
                            msg.what = mediaPlayer.getCurrentPosition();
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.e(TAG, " Error  msg what getCurrentPosition", e);
                        }
                    }
                }
                mHandler.postDelayed(this, 500);
            }
        });
        // list view item click plays the selected track
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // The old player is stopped, reset and released before a new one is created, so at
            // most one player holds audio resources at a time.
            try {
                // stop and release the current media player
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                // create a new media player for the selected item
                resId = getRawResIdByName(myArrayList.get(position));
                // A missing resource leaves mediaPlayer null after the release above, so later
                // buttons see no track loaded.
                if (resId != 0) {
                    try {
                        mediaPlayer = MediaPlayer.create(this, resId);
                        mediaPlayer.seekTo(0);
                        // set the max duration of the seek bar to the media player duration
                        seekBar.setMax(mediaPlayer.getDuration());

                        // start playing the new media player
                        mediaPlayer.start();

                        // update new position variable
                        newPosition = position;

                        // highlight the selected item in the list view
                        view.setSelected(true);
                        lv.getCheckedItemPosition();
                        lv.smoothScrollToPosition(newPosition);
                        titleTextView.setText(lv.getItemAtPosition(position).toString());
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        elapsedTimeLabel.clearAnimation();
                        // Tells the adapter which row to highlight as the playing track.
                        carsAdapter.setHighlightedSong(position);
                        // MediaPlayer.create returns a new object each time, so the completion
                        // listener has to be attached again to every new player.
                        mediaPlayer.setOnCompletionListener(onCompletion);
                    } catch (Exception e) {
                        Log.e(TAG, " Error media player creating list activity", e);
                    }
                } else {
                    Log.e("Resource Error", "Surah Not Found Mr. Smith: " + myArrayList.get(position));
                }
            } catch (Exception e) {
                Log.e(TAG, " Error list view click listener", e);
            }
        });


        try {
            // initialize the audio manager
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // request audio focus
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Focus is requested only on API 26 and newer. The builder requires a change
                // listener once delayed focus gain is accepted. Transient and permanent loss pause
                // playback the same way; regaining focus does not resume it, the user presses
                // play. onDestroy abandons the request.
                audioManager.requestAudioFocus(focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChange -> {
                            try {
                                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                    // pause playback
                                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                        mediaPlayer.pause();
                                        // paused is set before blink because blink only starts the
                                        // animation while paused is true.
                                        paused = true;
                                        blink();
                                        stopRunnable();
                                    }
                                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                    // pause playback
                                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                        mediaPlayer.pause();
                                        paused = true;
                                        blink();
                                        stopRunnable();
                                    }

                                }
                            } catch (Exception e) {
                                Log.e(TAG, " Error AUDIO_FOCUS_LOSS_TRANSIENT", e);
                            }
                        }).build());
            }
        } catch (Exception e) {

            Log.e(TAG, " Error Audio manager", e);
        }
        //play button
        btnPlay.setOnClickListener(view -> {
            // Branches are tested in order, and the first match wins. 1) Playing: pause. 2) Auto
            // off and not paused: replay resId. 3) Shuffle off and not paused: reload the track at
            // the field position. 4) and 5) Paused: resume the same player whatever the shuffle
            // setting. 6) Shuffle on and not paused: start a random track. With auto off, branch 2
            // catches every idle, unpaused case. On first launch the prepared but unstarted player
            // falls into branch 3.
            try {

                // no track loaded yet
                if (mediaPlayer == null) {
                    // Only a toast; none of the branches below match a null player, so nothing
                    // else happens.
                    Toast.makeText(ListenActivity.this, getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                }

                // Checking If Mediaplayer is playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    try {
                        // Pause the current media player if it is playing
                        mediaPlayer.pause();
                        // paused must be true before blink, or the label will not pulse.
                        paused = true;
                        btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        blink();
                        stopRunnable();
                    } catch (Exception e) {
                        Log.e(TAG, " Error media player pause", e);
                    }
                    // Auto mode is off and nothing is paused: replay the current track.
                } else if (mediaPlayer != null && !isAuto && !paused) {
                    // resId still holds the id of the last loaded track, so the same track starts
                    // from the beginning on a fresh player.
                    if (resId != 0) {
                        try {
                            mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, resId);
                            mediaPlayer.start();
                            seekBar.setMax(mediaPlayer.getDuration());
                            titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();
                            mediaPlayer.setOnCompletionListener(onCompletion);

                        } catch (Exception e) {
                            Log.e(TAG, " Error media create list activity", e);
                        }
                    }
                    // Not playing, SHUFFLE is OFF and PAUSED is off.
                } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !shuffle && !paused) {

                    // start the new media player for the current item
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                        // Reads the field position, which stays 0 until next or previous changes
                        // it, and not newPosition.
                        resId = getRawResIdByName(myArrayList.get(position));
                        if (resId != 0) {
                            try {
                                mediaPlayer = MediaPlayer.create(this, resId);
                                mediaPlayer.start();
                                seekBar.setMax(mediaPlayer.getDuration());

                                // update the title label
                                titleTextView.setText(lv.getItemAtPosition(position).toString());
                                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabel.clearAnimation();
                                mediaPlayer.setOnCompletionListener(onCompletion);

                            } catch (Exception e) {
                                Log.e(TAG, " Error media create list activity", e);
                            }
                        } else {
                            Log.e("Resource Error", "Surah NOT found Mr. Smith: " + myArrayList.get(position));
                        }

                    } catch (Exception e) {
                        Log.e(TAG, " Error media create list activity", e);
                    }
                    // Checking SHUFFLE is OFF and PAUSED state is ON
                } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !shuffle && paused) {
                    // resume playback
                    try {
                        // The same player continues from where it paused. Setting the completion
                        // listener again is harmless, since it is the same listener.
                        paused = false;
                        mediaPlayer.start();
                        seekBar.setMax(mediaPlayer.getDuration());
                        titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabel.clearAnimation();
                        mediaPlayer.setOnCompletionListener(onCompletion);
                    } catch (Exception e) {
                        Log.e(TAG, " Error media create list activity", e);
                    }
                    // Checking that SHUFFLE is ON and PAUSED is ON
                } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && shuffle && paused) {
                    // resume playback
                    try {
                        paused = false;
                        mediaPlayer.start();
                        seekBar.setMax(mediaPlayer.getDuration());
                        titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabel.clearAnimation();
                        mediaPlayer.setOnCompletionListener(onCompletion);

                    } catch (Exception e) {
                        Log.e(TAG, " Error media create list activity", e);
                    }
                    // Checking if SHUFFLE is ON and PAUSED is OFF
                } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !paused && shuffle) {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                        // A uniform pick in [0, fields.length). myArrayList has one entry per
                        // field, so the index is always in range.
                        newPosition = rand.nextInt(fields.length);
                        resId = getRawResIdByName(myArrayList.get(newPosition));
                        // checking the resource id was found
                        if (resId != 0) {
                            try {
                                mediaPlayer = MediaPlayer.create(this, resId);
                                mediaPlayer.start();
                                // Seeking to 0 after start keeps the track at its beginning.
                                mediaPlayer.seekTo(0);
                                seekBar.setMax(mediaPlayer.getDuration());
                                titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabel.clearAnimation();
                                mediaPlayer.setOnCompletionListener(onCompletion);
                            } catch (Exception e) {
                                Log.e(TAG, " Error media create list activity", e);
                            }

                        } else {
                            Log.e("Resource Error", "Resource not found: " + myArrayList.get(position));
                        }

                    } catch (Exception e) {
                        Log.e(TAG, " Error media create list activity", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error play button on click listener", e);
            }
        });

        // Jumps 5000 ms ahead and flashes the button yellow for 100 ms. A null player throws and
        // the exception is only logged.
        btnFF.setOnClickListener(view -> {
            try {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
                btnFF.setBackgroundResource(R.drawable.fast_forward_yellow);
                btnFF.postDelayed(() -> btnFF.setBackgroundResource(R.drawable.fast_forward_black), 100);
            } catch (Exception e) {
                Log.e(TAG, " Error button FF", e);
            }
        });
        btnFB.setOnClickListener(view -> {
            try {
                // Jumps 5000 ms back, e.g. from 3000 ms to -2000 ms. A null player throws and the
                // exception is only logged.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
                btnFB.setBackgroundResource(R.drawable.fast_rewind_yellow);
                btnFB.postDelayed(() -> btnFB.setBackgroundResource(R.drawable.fast_rewind_black), 100);
            } catch (Exception e) {
                Log.e(TAG, " Error button btnFB", e);
            }
        });
        // Its Random is separate from the activity's rand. The listener also runs from
        // onCompletion in auto mode.
        btnNxt.setOnClickListener(new View.OnClickListener() {
            final Random rand = new Random();

            // Does nothing without a loaded player. Otherwise it releases the current player
            // before choosing the next index. If the lookup fails, it returns with mediaPlayer
            // left null.
            @Override
            public void onClick(View v) {
                try {
                    if (mediaPlayer == null) return;

                    // stop the current media player
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    // Determine next track
                    if (shuffle) {
                        try {
                            // A random index r in [0, n) is shifted to (r + 1) % n. With n = 10, r
                            // = 9 gives 0. The result stays uniform over all tracks and can land
                            // on the current one.
                            newPosition = rand.nextInt(fields.length);
                            newPosition = (newPosition + 1) % myArrayList.size();

                            String nextTrack = myArrayList.get(newPosition);
                            resId = getRawResIdByName(nextTrack);
                            if (resId == 0) {

                                Log.e("Resource Error", "Resource not found: " + myArrayList.get(position));
                                return;
                            }

                            // Create and start playback
                            mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                            mediaPlayer.seekTo(0);
                            seekBar.setMax(mediaPlayer.getDuration());
                            lv.getCheckedItemPosition();
                            lv.smoothScrollToPosition(newPosition);
                            // A fresh player does not loop, so the repeat icon is reset to match.
                            mediaPlayer.setLooping(false);
                            btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                            btnNxt.setBackgroundResource(R.drawable.ic_skip_next_yellow_24dp);
                            btnNxt.postDelayed(() -> btnNxt.setBackgroundResource(R.drawable.ic_skip_next_black_24dp), 100);
                            mediaPlayer.start();
                            carsAdapter.setHighlightedSong(newPosition);
                            titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();
                            mediaPlayer.setOnCompletionListener(onCompletion);

                        } catch (Exception e) {
                            Log.e(TAG, " Error media player create list activity", e);
                        }
                    } else {
                        try {
                            // position keeps the index being left, e.g. with 10 tracks and
                            // newPosition 9 it becomes 9 while newPosition wraps to 0.
                            position = newPosition;
                            newPosition = (newPosition + 1) % myArrayList.size();

                            String nextTrack = myArrayList.get(newPosition);
                            resId = getRawResIdByName(nextTrack);
                            if (resId == 0) {

                                Log.e("Resource Error", "Resource not found: " + myArrayList.get(position));
                                return;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " Error shuffle", e);
                            return;
                        }

                        try {
                            // Create and start playback
                            mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                            mediaPlayer.seekTo(0);
                            seekBar.setMax(mediaPlayer.getDuration());
                            lv.getCheckedItemPosition();
                            lv.smoothScrollToPosition(newPosition);
                            mediaPlayer.setLooping(false);
                            btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                            btnNxt.setBackgroundResource(R.drawable.ic_skip_next_yellow_24dp);
                            btnNxt.postDelayed(() -> btnNxt.setBackgroundResource(R.drawable.ic_skip_next_black_24dp), 100);
                            mediaPlayer.start();
                            carsAdapter.setHighlightedSong(newPosition);
                            titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();
                            mediaPlayer.setOnCompletionListener(onCompletion);

                        } catch (Exception e) {
                            Log.e(TAG, " Error media player create list activity", e);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error over ride on click view", e);
                }
            }
        });
        btnPv.setOnClickListener(view -> {
            try {

                // Only acts with a loaded player. It always steps back by one, even in shuffle
                // mode.
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;


                    // Determine previous track
                    try {
                        position = newPosition;
                        // Wraps at the start: with 10 tracks, 0 becomes 10 then 9, while 4 simply
                        // becomes 3.
                        newPosition = (newPosition - 1 < 0) ? myArrayList.size() : newPosition;
                        newPosition -= 1;

                        String previousTrack = myArrayList.get(newPosition);
                        resId = getRawResIdByName(previousTrack);
                        if (resId == 0) {
                            Log.e("Resource Error", "Resource not found: " + myArrayList.get(position));
                            return;
                        }

                        try {
                            // Create and start playback
                            mediaPlayer = MediaPlayer.create(this, resId);
                            mediaPlayer.seekTo(0);
                            seekBar.setMax(mediaPlayer.getDuration());
                            lv.getCheckedItemPosition();
                            lv.smoothScrollToPosition(newPosition);
                            mediaPlayer.setLooping(false);
                            btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                            btnPv.setBackgroundResource(R.drawable.ic_skip_previous_yellow_24dp);
                            btnPv.postDelayed(() -> btnPv.setBackgroundResource(R.drawable.ic_skip_previous_black_24dp), 100);
                            mediaPlayer.start();
                            carsAdapter.setHighlightedSong(newPosition);
                            titleTextView.setText(lv.getItemAtPosition(newPosition).toString());
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();
                            mediaPlayer.setOnCompletionListener(onCompletion);
                        } catch (Exception e) {
                            Log.e(TAG, " Error button previous", e);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, " Error shuffle in button previous", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener button previous", e);
            }
        });

        // Requires a playing track. A null player throws here and is only logged. The handlers in
        // this class never leave looping and shuffle on together, so that combination has no
        // branch.
        btnShuf.setOnClickListener(view -> {
            try {
                if (!mediaPlayer.isPlaying()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                    return;
                }

                boolean isLooping = mediaPlayer.isLooping();

                if (!isLooping && !shuffle) {
                    // 1. LOOPING OFF, SHUFFLE OFF -> Enable SHUFFLE ON
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                        shuffle = true;
                        // Shuffle only affects what next picks, and next runs on completion only
                        // in auto mode, so enabling shuffle also turns auto on.
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }
                } else if (isLooping && !shuffle) {
                    // 2. LOOPING ON, SHUFFLE OFF -> Disable LOOPING, Enable SHUFFLE
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                        shuffle = true;
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }
                } else if (!isLooping && shuffle) {
                    // 3. LOOPING OFF, SHUFFLE ON -> Disable SHUFFLE
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_off), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                        // Turning shuffle off leaves auto mode and looping as they are.
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Shuffle button", e);
            }
        });

        // Looping is stored on the current player object, so it ends whenever a new player is
        // created. Enabling it clears shuffle; disabling it leaves shuffle unchanged.
        btnRep.setOnClickListener(view -> {
            try {
                if (!mediaPlayer.isPlaying()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                    return;
                }

                // State variables for readability
                boolean isLooping = mediaPlayer.isLooping();

                if (!isLooping && !shuffle) {
                    // 1. LOOPING OFF, SHUFFLE OFF -> Enable LOOPING
                    try {
                        // While looping, the track repeats in place, so shuffle is turned off to
                        // keep the two modes exclusive.
                        mediaPlayer.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                } else if (!isLooping && shuffle) {
                    // 2. LOOPING OFF, SHUFFLE ON -> Enable LOOPING, Disable SHUFFLE
                    try {
                        mediaPlayer.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                        shuffle = false;
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                } else if (isLooping && !shuffle) {
                    // 3. LOOPING ON, SHUFFLE OFF -> Disable LOOPING
                    try {
                        mediaPlayer.setLooping(false);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Looping button", e);
            }
        });
        // Turning auto off also clears shuffle. Turning it on clears looping on the current
        // player. With a null player the flag, icon and toast are already updated when setLooping
        // throws and is logged.
        btnAuto.setOnClickListener(view -> {
            try {
                if (isAuto) {
                    // turn auto off
                    try {
                        isAuto = false;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_off), Toast.LENGTH_SHORT).show();
                        shuffle = false;
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Auto button", e);
                    }
                } else {
                    // turn auto on
                    try {
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_on), Toast.LENGTH_SHORT).show();
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Auto button", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Auto button", e);
            }
        });

        // banner ad listener
        try {
            // adView comes from the base class and may be null if the banner was not set up. In
            // that case no listener is attached.
            if (adView != null) {
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(TAG, "Ad Failed to Load: ");
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {

                        Log.d(TAG, "Ad Opened");

                        super.onAdOpened();
                    }

                    // Pauses playback the same way the pause button does, including the blink and
                    // the paused flag.
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Ad Loaded Successfully");
                        super.onAdClicked();
                        try {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                                paused = true;
                                btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                blink();
                                stopRunnable();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " Error Banner Ad Loading", e);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Resumes whenever the player exists and is not playing, whatever stopped
                        // it. A null player throws and is only logged, and super.onAdClosed is
                        // then skipped.
                        try {
                            if (!mediaPlayer.isPlaying()) {
                                seekBar.setMax(mediaPlayer.getDuration());
                                mediaPlayer.start();
                                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabel.clearAnimation();
                                mediaPlayer.setOnCompletionListener(onCompletion);
                                paused = false;
                            }
                            Log.d(TAG, " Banner Ad Closed");
                            super.onAdClosed();
                        } catch (Exception e) {
                            Log.e(TAG, " Error Banner Ad closing", e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(
                    TAG,
                    "Failed to load banner ad",
                    e);
        }
    }

    /**
     * Removes mRunnable from handler's queue. The 500 ms poll is posted on mHandler, not handler,
     * and it stops sending updates by itself whenever the player is not playing.
     */
    public void stopRunnable() {
        try {
            handler.removeCallbacks(mRunnable);
        } catch (Exception e) {

            Log.e(TAG, " Error stopRunnable", e);
        }
    }

    /**
     * Sets the shared animation to 400 ms fades, reversing forever, so the elapsed label pulses
     * until a resume path calls clearAnimation. It starts only while paused is true.
     */
    @SuppressLint("NewApi")
    public void blink() {
        try {
            anim.setDuration(400);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);

            if (paused) {
                try {
                    elapsedTimeLabel.startAnimation(anim);
                } catch (Exception e) {

                    Log.e(TAG, " Error elapsedTimeLabel startAnimation", e);
                }
            }
        } catch (Exception e) {

            Log.e(TAG, " Error Blink Animation", e);
        }
    }

    /**
     * Full teardown in stop, reset, release order. Pending position messages are then dropped so
     * handleMessage does not read the player after it is set to null.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                handler.removeCallbacksAndMessages(null); // Removes ALL callbacks and messages
                stopRunnable();
            } catch (Exception e) {
                Log.e("MediaPlayer", "Error releasing MediaPlayer", e);
            }
        }
    }

    /**
     * Only the ad view is paused here; playback keeps running while the activity is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause(); // Always call the super method first
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
                Log.e("AdMob", "Error pausing ad view", e);
            }
        }
    }

    /**
     * Resumes the ad view only; a paused track stays paused until the user presses play.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {
                Log.e("AdMob", "Error resuming ad view", e);
            }
        }
    }


    /**
     * Prepares, without starting, the track at the field position, normally index 0, at full
     * volume on both channels. If myArrayList is null or the name is missing, the failure is
     * logged and mediaPlayer stays null.
     */
    private void initializeMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                resId = getRawResIdByName(myArrayList.get(position));
                if (resId != 0) {
                    mediaPlayer = MediaPlayer.create(this, resId);
                    mediaPlayer.setVolume(1f, 1f);
                } else {
                    Log.e("Resource Error", "Resource not found: " + myArrayList.get(position));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " Error initializeMediaPlayer", e);
        }
    }

    /**
     * Pending ad callbacks and the progress task are dropped, audio focus is abandoned and the
     * player is released before the ad view is destroyed and super runs.
     */
    @Override
    protected void onDestroy() {

        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        // focusRequest is only assigned on API 26 and newer, so older devices skip abandoning
        // focus.
        if (focusRequest != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(focusRequest);
        }

        try {
            // Runs before the ad view is destroyed, so audio stops even if destroying the ad view
            // throws.
            releaseMediaPlayer();
        } catch (Exception e) {
            Log.e("MediaPlayer", "Error releasing MediaPlayer in onDestroy()", e);
        }
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {
                Log.e(TAG, " Error releaseMediaPlayer in onDestroy", e);
            }
        }
        // super.onDestroy runs last, after every resource this class holds has been released.
        super.onDestroy();

    }
}
