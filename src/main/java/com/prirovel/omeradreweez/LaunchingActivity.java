/*
 * Runs the home screen: five image buttons open feature screens, radio buttons switch the app
 * theme, a button opens the developer's store page, and a menu offers sharing, the privacy policy,
 * rating and a consent reset. A single interstitial ad is held at a time; a button tap parks its
 * target in pendingActivity and shows the ad, and the ad's dismissed or failed-to-show callback
 * opens that target and loads the next ad. A main-thread handler reloads the ad hourly and retries
 * failed loads every 30 s until onDestroy clears it. Consent runs as requestConsent, then
 * loadConsentForm, then showConsentForm, each started from the previous step's success callback.
 */
package com.prirovel.omeradreweez;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class LaunchingActivity extends BaseAdActivity {

    private final String TAG = "LaunchingActivity";

    private InterstitialAd interstitialAd;
    private Toast backToast;
    private long backPressedTime;

    /**
     * Public and static so other classes can read the theme picked here. It is set by the radio
     * listener below, does not follow system theme changes by itself, and starts false in each new
     * process.
     */
    public static boolean isDarkModeOn = false;
    private static final String INT_AD_UNIT_1 = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    /**
     * Set true once a consent form has loaded; showConsentForm requires both this flag and a
     * non-null consentForm before it shows anything.
     */
    private final AtomicBoolean isFormAvailable = new AtomicBoolean(false);
    /**
     * Public so other screens can pass these to loadBannerAd; DoaaMainActivity uses
     * BANNER_AD_UNIT_ID_4.
     */
    public static final String BANNER_AD_UNIT_ID_2 = "YOUR_BANNER_AD_UNIT_ID_2";
    public static final String BANNER_AD_UNIT_ID_3 = "YOUR_BANNER_AD_UNIT_ID_3";
    public static final String BANNER_AD_UNIT_ID_4 = "YOUR_BANNER_AD_UNIT_ID_4";
    /**
     * Screen waiting for the interstitial to close. It is set just before the ad is shown and
     * cleared after launch, so the tapped screen still opens whether the ad is dismissed or fails
     * to show.
     */
    private Class<?> pendingActivity = null;
    /**
     * Bound to the main looper, so the hourly refresh and the 30 s retries both run on the UI
     * thread, and a single removeCallbacksAndMessages(null) in onDestroy cancels both kinds.
     */
    private final Handler adRefreshHandler = new Handler(Looper.getMainLooper());

    // Reloads the interstitial ad every hour
    private final Runnable adRefreshRunnable = () -> {
        // Each run loads a new ad and reposts itself, so the cycle repeats until onDestroy removes
        // it; 3600000 ms is 60 × 60 × 1000, one hour. The load does not check for an ad already
        // held, so a loaded but unshown ad is replaced by the new one.
        loadInterstitialAd();
        adRefreshHandler.postDelayed(this.adRefreshRunnable, 3600000);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);

        try {
            applyEdgeToEdge();
        } catch (Exception ignored) {
        }

        try {
            // Consent is requested first, but the request is asynchronous, so the ad
            // initialization and ad load below do not wait for its answer.
            requestConsent();
        } catch (Exception ignored) {
        }

        // Initialization runs off the main thread so onCreate does not block on it. The completion
        // callback is empty, so nothing here waits for initialization to finish before the load
        // below.
        new Thread(
                        () ->
                                MobileAds.initialize(
                                        this,
                                        initializationStatus -> {
                                        }))
                .start();

        loadInterstitialAd();
        // The first hourly reload is due one hour after this initial load; later ones are posted
        // by the runnable itself.
        adRefreshHandler.postDelayed(adRefreshRunnable, 3600000);

        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        RadioButton radioDayMode = findViewById(R.id.radioDayMode);
        RadioButton radioDarkMode = findViewById(R.id.radioDarkMode);

        ImageView athan = findViewById(R.id.athan);
        ImageView listen = findViewById(R.id.listen);
        ImageView read = findViewById(R.id.read);
        ImageView readTrans = findViewById(R.id.readTrans);
        ImageView duaa = findViewById(R.id.duaa);

        Button ourApps = findViewById(R.id.ourApps);

        // setDefaultNightMode applies app-wide, and AppCompat recreates running activities to
        // apply it. This screen's onCreate therefore runs again and loads a new ad, while the old
        // instance's onDestroy clears its handler.
        radioGroup.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    try {
                        if (checkedId == R.id.radioDayMode) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            isDarkModeOn = false;
                        } else if (checkedId == R.id.radioDarkMode) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            isDarkModeOn = true;
                        }
                    } catch (Exception ignored) {
                    }
                });

        // Every feature screen goes through setupButton, so all five share the same interstitial
        // and pendingActivity.
        setupButton(athan, AthanActivity.class);
        setupButton(listen, ListenActivity.class);
        setupButton(read, MainActivity2.class);
        setupButton(readTrans, ReadTransActivity.class);
        setupButton(duaa, DoaaMainActivity.class);

        if (ourApps != null) {
            ourApps.setOnClickListener(
                    view -> {
                        // Connectivity is checked first, so offline users get an explanatory
                        // dialog instead of an intent that cannot load. When online,
                        // resolveActivity checks that some installed app accepts the view intent
                        // before startActivity runs.
                        if (isInternetAvailable()) {
                            Uri uri =
                                    Uri.parse("https://play.google.com/store/apps/developer?id=%D9%82%D8%B1%D8%A7%D9%86+%D8%A8%D8%AF%D9%88%D9%86+%D9%86%D8%AA");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            if (intent.resolveActivity(getPackageManager()) != null) {
                                try {

                                    startActivity(intent);
                                } catch (ActivityNotFoundException ignored) {
                                }
                            } else {
                                Log.e("OurApps", "No app can handle the intent");
                                Toast.makeText(
                                        this,
                                        "No app found to open the Play Store.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.e("OurApps", "No internet connection detected");
                            new AlertDialog.Builder(this)
                                    .setTitle("No Internet")
                                    .setMessage(
                                            getString(R.string.off_line_our_apps_message))
                                    .setPositiveButton("OK", null)
                                    .show();
                        }
                    });
        }
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                try {
                                    Context context = getApplicationContext();

                                    // Ignores presses that arrive after the activity has started
                                    // finishing, for example a further press while finishAffinity
                                    // is already closing the screens.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }

                                    // elapsedRealtime counts from boot and is not affected by
                                    // wall-clock changes, so adjusting the device clock cannot
                                    // break the two-second window.
                                    long elapsedRealtime = SystemClock.elapsedRealtime();

                                    // Two presses within 2000 ms exit. If the first press is at
                                    // 10000 ms, backPressedTime becomes 10000. A second press at
                                    // 11500 gives 10000 + 2000 = 12000 > 11500, so the app exits.
                                    // A press at 12500 fails the test and counts as a new first
                                    // press.
                                    if (backPressedTime + 2000 > elapsedRealtime) {
                                        if (backToast != null) {
                                            backToast.cancel();
                                        }
                                        // finishAffinity closes this activity and the activities
                                        // below it in the task that share its affinity, so back
                                        // leaves the app instead of returning to an earlier
                                        // screen.
                                        finishAffinity();
                                    } else {
                                        backPressedTime = elapsedRealtime;
                                        // Cancelling the previous toast stops repeated presses
                                        // from queueing several copies of the message.
                                        if (backToast != null) {
                                            backToast.cancel();
                                        }
                                        backToast =
                                                Toast.makeText(context, "Press again to exit", Toast.LENGTH_SHORT);
                                        backToast.show();
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        });
    }

    @Override
    protected void applyEdgeToEdge() {
        Window window = getWindow();

        // Transparent bars combined with setDecorFitsSystemWindows(false) let the window draw
        // behind the system bars; the inset listener below pushes content back out from under
        // them.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // Configure window to handle insets manually
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Dark bar icons unless the screen is in night mode
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        // The configuration's night bit counts, so follow-system mode with a dark system theme
        // gets light bar icons too.
        boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        insetsController.setAppearanceLightStatusBars(!isDarkMode);
        insetsController.setAppearanceLightNavigationBars(!isDarkMode);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                (v, insets) -> {
                    // The content view is padded by exactly the system bar sizes: with a 63 px
                    // status bar and a 126 px navigation bar, the top padding becomes 63 and the
                    // bottom padding 126. Any padding the layout gave this view is replaced.
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(
                            systemBars.left,
                            systemBars.top,
                            systemBars.right,
                            systemBars.bottom);
                    // The insets are returned unconsumed, so child views can still read them.
                    return insets;
                });
    }

    /**
     * The ad-or-direct choice is made at tap time, not at setup time. With an ad loaded, the
     * target waits in pendingActivity and one of the ad's callbacks opens it. With no ad loaded,
     * for example after a failed load, the target opens at once.
     */
    private void setupButton(View button, Class<?> targetClass) {
        button.setOnClickListener(
                view -> {
                    if (interstitialAd != null) {
                        pendingActivity = targetClass;
                        interstitialAd.show(LaunchingActivity.this);
                    } else {
                        launchActivity(targetClass);
                    }
                });
    }

    private void launchActivity(Class<?> targetClass) {
        // Any exception from starting the screen is swallowed, so a failed launch leaves the user
        // on the home screen with no message.
        try {
            Intent intent = new Intent(LaunchingActivity.this, targetClass);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private void loadInterstitialAd() {
        // A successful load replaces interstitialAd, and a failed load clears it, so taps open
        // screens directly until a later load succeeds.
        InterstitialAd.load(
                this,
                INT_AD_UNIT_1,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        Log.d(TAG, "Ad was loaded.");
                        // The content callback is attached to each new ad before anything can show
                        // it, because setupButton shows whatever interstitialAd currently holds.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d(TAG, "Ad dismissed.");
                                        // An interstitial is shown once, so the field is cleared
                                        // first; a tap during the reload then goes straight to its
                                        // screen instead of reusing the spent ad.
                                        interstitialAd = null;
                                        if (pendingActivity != null) {
                                            // Opens the tapped screen after the ad closes, then
                                            // clears the target so a later ad event cannot open it
                                            // a second time.
                                            launchActivity(pendingActivity);
                                            pendingActivity = null;
                                        }
                                        // Starts the next load right away so the next tap can show
                                        // an ad. This load runs alongside the hourly cycle, which
                                        // keeps its own schedule.
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError error) {
                                        Log.d(TAG, "Ad failed to show.");
                                        // A show failure is handled like a dismissal: the user
                                        // still reaches the tapped screen and a new ad is loaded.
                                        interstitialAd = null;
                                        if (pendingActivity != null) {
                                            launchActivity(pendingActivity);
                                            pendingActivity = null;
                                        }
                                        loadInterstitialAd();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d(TAG, "Ad showed.");
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.d(TAG, "Ad impression recorded.");
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        Log.d(TAG, "Ad clicked.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Ad failed to load: " + loadAdError.getMessage());
                        interstitialAd = null;
                        // Retries every 30 s for as long as loads fail. The retry goes on
                        // adRefreshHandler, so onDestroy cancels it, and a failure that arrives
                        // after onDestroy schedules none.
                        if (!isDestroyed()) {
                            adRefreshHandler.postDelayed(() -> loadInterstitialAd(), 30000);
                        }
                    }
                });
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport.
     * It checks the transport type, not whether the network has validated internet access, and
     * returns false when there is no connectivity service, no active network or no capabilities.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                return capabilities != null
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        }
        return false;
    }
    /**
     * Refreshes the stored consent state. The flow continues to loadConsentForm only when the
     * update succeeds with status REQUIRED and a form is available; any other outcome ends with a
     * log line.
     */
    private void requestConsent() {
        try {
            ConsentRequestParameters params =
                    new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

            // The field is assigned before the update request, because the success callback and
            // resetConsent both read it.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);

            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    () -> {
                        int status = consentInformation.getConsentStatus();
                        Log.d(TAG, "Consent status: " + status);

                        if (status == ConsentInformation.ConsentStatus.REQUIRED
                                && consentInformation.isConsentFormAvailable()) {
                            loadConsentForm();
                        } else {
                            Log.d(TAG, "Consent form not required or already obtained.");
                        }
                    },
                    formError -> Log.e(TAG, "Consent info update error: " + formError.getMessage()));
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the form asynchronously. On success the status is checked again before showing, so the
     * form stays hidden if the status is no longer REQUIRED by the time loading ends.
     */
    private void loadConsentForm() {
        try {
            UserMessagingPlatform.loadConsentForm(
                    this,
                    consentForm -> {
                        // Both the form and the flag are stored, because showConsentForm refuses
                        // to show unless both are set.
                        this.consentForm = consentForm;
                        isFormAvailable.set(true);

                        if (consentInformation.getConsentStatus()
                                == ConsentInformation.ConsentStatus.REQUIRED) {
                            showConsentForm();
                        } else {
                            Log.d(TAG, "Consent not required, skipping form display.");
                        }
                    },
                    formError -> Log.e(TAG, "Consent form load error: " + formError.getMessage()));
        } catch (Exception ignored) {
        }
    }

    private void showConsentForm() {
        try {
            if (isFormAvailable.get() && consentForm != null) {
                consentForm.show(
                        this,
                        formError -> {
                            // The form reports a null error when the user dismisses it normally; a
                            // non-null error means it could not be shown.
                            if (formError != null) {
                                Log.e(
                                        TAG,
                                        "Consent form display error: " + formError.getMessage());
                            } else {
                                Log.d(TAG, "Consent form dismissed by user.");
                            }
                        });
            } else {
                Log.w(TAG, "Consent form is not available.");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the stored consent and restarts the flow at requestConsent, so a user who still needs
     * consent sees the form again. It does nothing while consentInformation is null, that is,
     * until requestConsent has assigned it.
     */
    public void resetConsent() {
        try {
            if (consentInformation != null) {
                consentInformation.reset();
                Log.d(TAG, "Consent reset successfully.");
                requestConsent();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.main_menu, menu);
        } catch (Exception ignored) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        try {
            // The menu ids are checked in separate if statements; since they differ, at most one
            // branch acts, and every path still ends at the superclass call.
            if (item.getItemId() == R.id.share) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(
                        Intent.EXTRA_TEXT, getResources().getString(R.string.share_budy_massage));
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject_message));
                share.setType("text/plain");
                // The share intent is started without a chooser, so the system's default handling
                // of ACTION_SEND decides how apps are offered.
                startActivity(share);
            }
        } catch (Exception ignored) {
        }

        if (item.getItemId() == R.id.privacy_policy) {
            // Uses the same sequence as the store-page button: check connectivity, check that some
            // app accepts the link, and only then start it; offline users get a dialog instead.
            if (isInternetAvailable()) {
                String url = "https://developer.example/privacypolicy.html";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else {
                    Log.e("PrivacyPolicy", "No app found to handle browser intent");
                    Toast.makeText(
                            LaunchingActivity.this,
                            "No app found to open the link.",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e("PrivacyPolicy", "No internet connection detected");
                new AlertDialog.Builder(LaunchingActivity.this)
                        .setTitle("No Internet")
                        .setMessage(
                                getString(R.string.off_line_privacy_Policy_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }

        if (item.getItemId() == R.id.rate_the_app) {
            if (isInternetAvailable()) {
                Uri uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.prirovel.omeradreweez");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                if (intent.resolveActivity(getPackageManager()) != null) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                } else {
                    Log.e("RateTheApp", "No app can handle the intent");
                    Toast.makeText(
                            LaunchingActivity.this,
                            "No app found to open the Play Store.",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e("RateTheApp", "No internet connection detected");
                new AlertDialog.Builder(LaunchingActivity.this)
                        .setTitle("No Internet")
                        .setMessage(
                                getString(R.string.offline_rate_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }

        // Reset is offered only for REQUIRED or OBTAINED. The other statuses, such as NOT_REQUIRED
        // or UNKNOWN, get the region message instead.
        if (item.getItemId() == R.id.action_reset_consent) {
            try {
                if (consentInformation != null) {
                    int status = consentInformation.getConsentStatus();

                    if (status == ConsentInformation.ConsentStatus.REQUIRED
                            || status == ConsentInformation.ConsentStatus.OBTAINED) {
                        resetConsent();
                        // The toast appears right after resetConsent returns, while the new
                        // consent request it started may still be running.
                        Toast.makeText(
                                LaunchingActivity.this,
                                "Consent has been reset.",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(
                                LaunchingActivity.this,
                                "Consent is not required in this region.",
                                Toast.LENGTH_SHORT).show();
                        Log.d(TAG, "Consent reset skipped: status = " + status);
                    }
                } else {
                    Toast.makeText(
                            LaunchingActivity.this,
                            "Consent information is not available.",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(
                        LaunchingActivity.this,
                        "Failed to reset consent. Please try again.",
                        Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the hourly refresh and any pending retry; otherwise they would keep loading ads
        // after the activity is gone.
        adRefreshHandler.removeCallbacksAndMessages(null);
    }
}
