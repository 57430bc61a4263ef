/*
 * Plays one bundled MP3 from the app assets, with play/pause, 5-second skip, seek and loop
 * controls. onCreate loads and prepares the player, then starts a main-thread loop that every 500
 * ms sends the current position as a Message to handler, which moves the seek bar and rewrites the
 * elapsed and remaining labels. The play button, the audio focus listener and the completion
 * listener share the player field and the isPlaying and paused flags. Pausing also makes the
 * elapsed label blink. onDestroy stops the loop, gives up audio focus and releases the player, in
 * that order.
 */
package com.prirovel.omeradreweez;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AthanActivity extends AppCompatActivity {
	private final String TAG = "AthanActivity";
	/**
	 * mHandler runs only the 500 ms polling loop, while handler turns position messages into view
	 * updates; keeping them apart lets onDestroy stop the loop and releaseMediaPlayer drop pending
	 * updates separately.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Button playBtnAthan;
	private TextView remainingTimeLabel, elapsedTimeLabel;
	private SeekBar seekBar = null;
	private MediaPlayer mp;
	private AudioFocusRequest focusRequest;
    private Runnable aRunnable;
    private Button btnFF;
    private Button btnFB;
    private Button btnRep;
	/**
	 * paused decides whether blink() starts the animation, while isPlaying decides the play
	 * button's pause branch; both flip together on every pause and start.
	 */
	private Boolean paused = false;
	private boolean isPlaying = false;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any exception here, for example when mp is null after releaseMediaPlayer, is
            // swallowed, so that tick leaves the views unchanged.
            try {
                // msg.what carries the playback position in milliseconds, the same unit as the
                // seek bar max taken from mp.getDuration().
                int currentDuration = msg.what;
                seekBar.setProgress(currentDuration);

                String elapsedTime = createTimeLabel(currentDuration);
                elapsedTimeLabel.setText(elapsedTime);

                // Remaining time is duration minus position, e.g. 180000 - 65000 = 115000 ms,
                // which createTimeLabel shows as "1:55".
                String remainingTime = createTimeLabel(mp.getDuration() - currentDuration);
                remainingTimeLabel.setText(remainingTime);
            }catch (Exception e){
			}
        }

        // For 65000 ms: min = 1, hr = 0, sec = 5, and the zero pad gives "1:05"; minutes are never
        // padded.
        private String createTimeLabel(int time) {
            String timeLabel = "";
            try {
                int min = time / 1000 / 60;
                int hr = min/60;
                hr = hr % 60;
                min = min %60;
                int sec = time / 1000 % 60;

                if (hr > 0) {
                    timeLabel = hr + ":" + min + ":";
                }
                else {
                    timeLabel = min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                }
            }catch(Exception e){
            }
            return timeLabel;
        }
    };
	/**
	 * Being static, this one animation object is shared by every instance of the activity, and
	 * blink() reconfigures it before each start.
	 */
	private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_athan);

		try {
			applyEdgeToEdge();
		}catch (Exception e){
		}

        try {
            seekBar = findViewById(R.id.seekBar);
            playBtnAthan = findViewById(R.id.playBtnAthan);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
        }catch (Exception e){
        }

        try {
            initializeMediaPlayer();
        }catch (Exception e){
        }

        // initializeMediaPlayer has already prepared a player; this resets that same player and
        // loads the same asset again, so afterwards it is prepared but not started, and nothing
        // plays until the play button is pressed.
        try {
            playAudioFromAssets();
        }catch (Exception e){
        }

		// Post the playback position to the handler every 500 ms
		runOnUiThread(new Runnable() {
			@Override
            public void run() {
				// runOnUiThread runs this first tick at once because onCreate is already on the
				// main thread; a message is sent only while the player is actually playing, so the
				// seek bar stands still while paused.
				if (mp != null) {
					Message msg = new Message();
					if (mp != null && mp.isPlaying()) {
						try {
							msg.what = mp.getCurrentPosition();
							handler.sendMessage(msg);
						} catch (Exception e) {
						}
					}
				}
				// Reposts itself every 500 ms whether or not audio is playing. Only the mHandler
				// cleanup in onDestroy stops it.
				mHandler.postDelayed(this, 500);
			}
		});

		// Progress is in milliseconds because the max is set to mp.getDuration() on each play
		// press; only user drags seek, so the handler's own setProgress calls never feed back into
		// seekTo.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					try {
						mp.seekTo(progress);
						seekBar.setProgress(progress);
					} catch (Exception e) {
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


		try {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); // audio focus so playback pauses when another app takes it
			// Focus is requested only on API 26 and up, and onDestroy abandons it. On older devices
			// no request is made and onAudioFocusChange never fires.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				OnAudioFocusChangeListener afChangeListener = AthanActivity.this::onAudioFocusChange;

				// Delayed gain is accepted, so focus can be granted later through the listener
				// instead of at once.
				focusRequest =
						new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
								.setAudioAttributes(new AudioAttributes.Builder()
										.setUsage(AudioAttributes.USAGE_GAME)
										.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
										.build())
								.setAcceptsDelayedFocusGain(true)
								.setOnAudioFocusChangeListener(afChangeListener)
								.build();
				// The result of the request is not checked, so playback is allowed whether or not
				// focus was granted.
				audioManager.requestAudioFocus(focusRequest);
			} // end of build.VERSION.SDK_INT >= Build.VERSION_CODES.O
		}catch (Exception e){
		}

		try {
			playBtnAthan.setOnClickListener(v -> {
				// The pause branch trusts the isPlaying flag, while the start branch asks
				// mp.isPlaying(); after onCompletion clears the flag and re-prepares the player,
				// the next press starts again from position 0.
				if (mp != null) {
					// is playing click
					if (isPlaying) {
						mp.pause();
						playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
						isPlaying = false;
						paused = true;
						stopRunnable();
						blink();
						return;
					}
					if (!mp.isPlaying()) {
						// The max is set again on every start because onCompletion and
						// playAudioFromAssets reload the player.
						seekBar.setMax(mp.getDuration());
						playBtnAthan.setBackgroundResource(R.drawable.ic_pause_black_24dp);
						// Stops the blink that was started when playback was paused.
						elapsedTimeLabel.clearAnimation();
						mp.start();
						mp.setOnCompletionListener(onCompletion);
						isPlaying = true;
						paused = false;
					}
				}
			});
		} catch (NullPointerException ignored) {
		}

		btnFF.setOnClickListener(v -> {
			try {
				btnFF.setBackgroundResource(R.drawable.fast_forward_yellow);
				// Jumps 5000 ms ahead, e.g. from 30000 to 35000, and shows the yellow icon for 200
				// ms before restoring the black one.
				mp.seekTo(mp.getCurrentPosition() + 5000);
				btnFF.postDelayed(() -> btnFF.setBackgroundResource(R.drawable.fast_forward_black), 200);
			}catch (Exception e){
			}
		});

		btnFB.setOnClickListener(v -> {
			try {
				btnFB.setBackgroundResource(R.drawable.fast_rewind_yellow);
				// Jumps 5000 ms back, e.g. from 30000 to 25000, with the same 200 ms icon flash.
				mp.seekTo(mp.getCurrentPosition() - 5000);
				btnFB.postDelayed(() -> btnFB.setBackgroundResource(R.drawable.fast_rewind_black), 200);
			}catch (Exception e){
			}
		});

		try {
			btnRep.setOnClickListener(v -> {
				// Toggles looping; while looping is on, MediaPlayer restarts at the end instead of
				// calling onCompletion, so isPlaying stays true.
				if (!mp.isLooping()) {
					try {
						mp.setLooping(true);
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
						btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_yellow);
					} catch (Exception ignore) {
					}
				} else if (mp.isLooping()) {
					try {
						mp.setLooping(false);
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
						btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
					} catch (Exception ignore) {
					}
				}
			});
		}catch (Exception e){
		}
	}

	/**
	 * Applies edge-to-edge layout by making the content extend behind system bars
	 */
	protected void applyEdgeToEdge() {
		Window window = getWindow();
		
		// Make status bar and navigation bar transparent
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
		
		// Allow content to draw edge-to-edge
		WindowCompat.setDecorFitsSystemWindows(window, false);
		
		// Get the window insets controller to handle appearance of system bars
		WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
		
		// Set the appearance of system icons based on whether the screen is in light or dark mode
		boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
		windowInsetsController.setAppearanceLightStatusBars(!isDarkMode);
		windowInsetsController.setAppearanceLightNavigationBars(!isDarkMode);
		
		// Apply proper window insets to content views to avoid content being hidden behind system bars
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});
	}

	/**
	 * reset() returns an existing player to the idle state so setDataSource is allowed again;
	 * openFd reads the asset as stored in the APK, and the descriptor can be closed once
	 * setDataSource has returned. prepare() blocks the main thread until the file is ready, and
	 * any failure leaves mp unprepared without notice.
	 */
	private void playAudioFromAssets() {
		try {
			if (mp != null) {
				mp.reset(); // Reset the existing MediaPlayer if it's already created
			} else {
				mp = new MediaPlayer(); // Create a new one if it's not already created
			}
			AssetFileDescriptor assetFileDescriptor = getAssets().openFd("athan_wadee_al_yemenei.mp3");
			mp.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mp.prepare();
		} catch (Exception e) {
		}
	}



    public void stopRunnable() {
        try {
            handler.removeCallbacks(aRunnable);
        } catch (Exception e) {
        }
    }

	/**
	 * Sets the shared animation to a 400 ms fade-in that reverses forever, then starts it on the
	 * elapsed label only when paused is true, so callers must set paused before calling.
	 */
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
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "Error getting Blink");
		}
	}

	/**
	 * Transient and permanent loss are handled the same way: pause, mark as paused, blink the
	 * label. Focus gain is ignored, so playback never resumes by itself; the next play press
	 * resumes it.
	 */
	private void onAudioFocusChange(int focusChange) {
		try {
			// Any other value, such as a duckable loss or a gain, falls through with no change.
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
				// Pause the audio stream if you can coming back shortly
				if (mp != null && mp.isPlaying()) {
					playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
					mp.pause();
					isPlaying = false;
					paused = true;
					blink();
					stopRunnable();
				}
			} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				// Pause the audio stream on permanent focus loss
				if (mp != null && mp.isPlaying()) {
					playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
					mp.pause();
					isPlaying = false;
					paused = true;
					blink();
					stopRunnable();
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Creates a fresh player and prepares it synchronously from the asset; if loading fails, mp
	 * stays non-null but unprepared, and later calls on it throw and are caught by their callers.
	 */
	private void initializeMediaPlayer() {
		mp = new MediaPlayer();
		try {
			AssetFileDescriptor afd = getAssets().openFd("athan_wadee_al_yemenei.mp3");
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			mp.prepare();
		} catch (Exception ignore) {
		}
	}

	/**
	 * stop() is called only while playing, then reset and release; nulling mp makes the polling
	 * tick's null check skip it, and removeCallbacksAndMessages(null) drops position messages
	 * already queued on handler.
	 */
	public void releaseMediaPlayer() {
		try {
			if (mp != null) {
				if (mp.isPlaying()) {
					mp.stop();
				}
				mp.reset();
				mp.release();
				mp = null;
				handler.removeCallbacksAndMessages(null);
				stopRunnable();
			}
		} catch (Exception e) {
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The polling loop is stopped first, so no tick touches the player while it is being
		// released.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		// focusRequest is set only on API 26 and up, so this check also skips
		// abandonAudioFocusRequest, an API 26 call, on older devices.
		if (focusRequest != null) {
			((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(focusRequest);
		}
        try {
            releaseMediaPlayer();
        } catch (Exception ignore) {
        }
		super.onDestroy();
	}

	/**
	 * Resetting and re-preparing puts the player back at position 0, ready for start(); only
	 * isPlaying and the play icon are reset, while paused and the seek bar keep their last values.
	 */
	private final MediaPlayer.OnCompletionListener onCompletion = mediaPlayer -> {
		try {
			mediaPlayer.reset();
			AssetFileDescriptor assetFileDescriptor = getAssets().openFd("athan_wadee_al_yemenei.mp3");
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mediaPlayer.prepare();
			isPlaying = false;
			playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
		} catch (Exception e) {
		}
	};
}
