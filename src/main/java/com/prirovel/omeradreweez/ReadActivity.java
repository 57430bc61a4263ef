/*
 * Shows a reading page in a WebView whose URL and header image arrive as intent extras, under a
 * toolbar whose app bar collapses itself 10 seconds after opening and reappears on each upward
 * scroll. One main-thread Handler holds the pending collapse; the scroll listener cancels and
 * re-posts it, and onDestroy clears it. The options menu saves or restores the WebView's vertical
 * scroll offset in shared preferences, opens privacy and rating pages only when a network is
 * present, and shares a text message. Pause and resume are forwarded to the WebView and the
 * inherited adView banner.
 */
package com.prirovel.omeradreweez;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.material.appbar.AppBarLayout;

public class ReadActivity extends BaseAdActivity {

    private final String TAG = ReadActivity.this.getClass().getSimpleName();
    /**
     * The reading WebView; bookmark methods read and set its scroll offset, and lifecycle methods
     * null-check it because onDestroy clears it.
     */
    private WebView myWebView;
    /**
     * Bound to the main looper so the collapse runnable touches the app bar on the UI thread;
     * shared by the scroll listener and onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reassigned to the same preferences file on every bookmark save or load.
     */
    private SharedPreferences sharedPreferences;

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        try {
            applyEdgeToEdge();
        } catch (Exception ex) {}

        // Set up the toolbar and app bar only while the activity is in a valid state.
        if (!isFinishing() && !isDestroyed()) {
            try {
                Toolbar toolbar = findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
            } catch (Exception e) {}
            //noinspection ConstantConditions
            try {
                if (getSupportActionBar() != null) {
                    // Hides the activity title in the toolbar.
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            } catch (Exception e) {}

            // Both the collapse runnable and the scroll lambda capture this local, so it is looked
            // up before either is created.
            AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);

            // UI Handler and Runnable
            // Collapses the app bar with animation. It is posted 10 seconds after start and
            // re-posted on each upward scroll.
            Runnable hideAppBarRunnable = () -> appBarLayout.setExpanded(false, true);
            // Initially show appbar when activity starts
            appBarLayout.setExpanded(true, true);
            // Auto-hide after 10 seconds
            handler.postDelayed(hideAppBarRunnable, 10000);
            // Re-show appbar on scroll up
            myWebView = findViewById(R.id.readQuranWebView);
            // Scroll direction check: moving from scrollY 800 to 750 counts as upward and expands
            // the bar, while 750 to 800 does nothing, so the bar only hides through the delayed
            // runnable.
            myWebView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // If scrolling UP, then expand AppBar
                if (scrollY < oldScrollY) {
                    appBarLayout.setExpanded(true, true);
                    // Cancel previous auto-hide and start again
                    handler.removeCallbacks(hideAppBarRunnable);
                    // Removing before re-posting keeps at most one collapse pending, so the
                    // 10-second countdown restarts from the latest upward scroll.
                    handler.postDelayed(hideAppBarRunnable, 10000);
                }
            });
        }

        // Bottom banner ad
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        try {
            // Any failure from the banner loader is ignored so the page setup below still runs.
            loadBannerAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adContainer);
        } catch (Exception e){}

        try {
            myWebView = findViewById(R.id.readQuranWebView);
        } catch (Exception e) {}

        // WebView for Loading HTML Files
        myWebView = findViewById(R.id.readQuranWebView);

        try {
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = myWebView.getSettings();
            // LOAD_DEFAULT uses cached responses while they are valid and otherwise fetches from
            // the network.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setDomStorageEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setDefaultTextEncodingName("utf-8");
            myWebView.setWebViewClient(new WebViewClient());
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Example: 1600 px at density 2.0 is 800 dp, so this screen uses 130% text, less than
            // the 160% the translation screens use; 1080 px at density 3.0 is 360 dp and keeps
            // 100%.
            float widthDp = metrics.widthPixels / metrics.density;
            if (widthDp >= 600) {
                // Tablet detected
                settings.setTextZoom(130);// 100 = 100%, 150 = 150% zoom
            } else {
                // Mobile detected
                settings.setTextZoom(100); // 100% for mobile.
            }
        } catch (Exception ex) {}

        // Only dark mode is handled, and only on API 28 and later; in light mode no darkening
        // setting is applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (LaunchingActivity.isDarkModeOn) {
                try {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(myWebView.getSettings(), true);
                        LaunchingActivity.isDarkModeOn = true;
                    }
                    // Fall back to force dark when algorithmic darkening is unsupported
                    else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(myWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                        LaunchingActivity.isDarkModeOn = true;
                    }
                } catch (Exception e) {}
            }
        }

        // Intent data for the Quran playlist
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // getInt returns 0 when the id_one key is absent.
                int image = extras.getInt("id_one");
                // The html extra is passed to loadUrl as a complete URL, not as markup.
                final String myUrlString = extras.getString("html");

                myWebView = findViewById(R.id.readQuranWebView);
                // When the URL is missing or the activity is finishing, the load is skipped and
                // only a log line is written, leaving the WebView blank.
                if (!isFinishing() && myUrlString != null) {
                    myWebView.loadUrl(myUrlString);
                } else {
                    Log.e(TAG, "HTML URL is null. Skipping WebView load.");
                }

                ImageView myImage = findViewById(R.id.myImage);
                if (myImage != null) {
                    myImage.setImageResource(image);
                }
            } catch (Exception ex) {}
        }
    }

    /**
     * Stores only the vertical pixel offset under webViewScrollY, overwriting any earlier
     * bookmark; apply() writes in the background, so the toast can appear before the value reaches
     * disk.
     */
    private void saveBookmark() {
        try {
            sharedPreferences = getSharedPreferences("AudioPlayerPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            int scrollY = myWebView.getScrollY();
            editor.putInt("webViewScrollY", scrollY);

            editor.apply();

            Toast.makeText(this, "Bookmark saved!", Toast.LENGTH_SHORT).show();
        } catch (Exception e){}
    }

    /**
     * Reads the stored offset, defaulting to 0 (top of the page) when nothing was saved, and shows
     * the loaded toast in that case too.
     */
    private void loadBookmark() {
        try {
            sharedPreferences = getSharedPreferences("AudioPlayerPrefs", MODE_PRIVATE);
            int savedScrollY = sharedPreferences.getInt("webViewScrollY", 0);

            // Posting defers scrollTo until the WebView's queued work has run; the offset is in
            // pixels, so a different text zoom or screen size can land on a different passage.
            myWebView.post(() -> myWebView.scrollTo(0, savedScrollY));

            Toast.makeText(this, "Bookmark loaded!", Toast.LENGTH_SHORT).show();
        } catch (Exception e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater menuInflaterSecond = getMenuInflater();
            // Inflates second_menu, whose item ids are matched in onOptionsItemSelected.
            menuInflaterSecond.inflate(R.menu.second_menu, menu);
        } catch (Exception e) {}
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Bookmark items return true at once; the privacy, rate and share branches do not return
        // early and fall through to the superclass result at the end.
        if (item.getItemId() == R.id.menu_save_bookmark) {
            try {
                saveBookmark();
            } catch (Exception e){}
            return true;
        }

        if (item.getItemId() == R.id.menu_load_bookmark) {
            try {
                loadBookmark();
            } catch (Exception e){}
            return true;
        }

        if (item.getItemId() == R.id.privacy_policy) {

            // Connectivity is checked first; when offline a dialog is shown instead of starting a
            // browser.
            if (isInternetAvailable()) {
                // Online: Open Privacy Policy URL in browser
                final String privacyPolicyUrl = "https://privacy.example/privacypolicy.html";

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(privacyPolicyUrl));

                // resolveActivity confirms some app can handle the view intent before it is
                // started; otherwise a toast explains the failure.
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {}
                } else {
                    Log.e("PrivacyPolicy", "No app found to handle browser intent");
                    Toast.makeText(this, "No app found to open the link.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Offline: Show AlertDialog with offline message
                Log.e("PrivacyPolicy", "No internet connection detected");
                new AlertDialog.Builder(this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.off_line_privacy_Policy_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }
        if (item.getItemId() == R.id.rate_the_app) {

            // Same online check and resolve-then-start pattern as the privacy item, aimed at the
            // store listing.
            if (isInternetAvailable()) {
                // Online: Open Play Store
                final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.quranreader");
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                if (rateAppIntent.resolveActivity(getPackageManager()) != null) {
                    try {
                        startActivity(rateAppIntent);
                    } catch (ActivityNotFoundException e) {}
                } else {
                    Log.e("RateTheApp", "No app can handle the intent");
                    Toast.makeText(this, "No app found to open the Play Store.", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Offline: Show AlertDialog
                Log.e("RateTheApp", "No internet connection detected");
                new AlertDialog.Builder(this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.offline_rate_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }

        try {
            if (item.getItemId() == R.id.share) {
                // ACTION_SEND with a text/plain type lets the system offer any app that accepts
                // shared text; subject and body come from string resources.
                final Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_budy_massage));
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject_message));
                share.setType("text/plain");
                startActivity(share);
            }
        } catch (Exception e){}

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport; it
     * does not test whether that network actually reaches the internet, and any other transport
     * counts as offline.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                return capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (myWebView != null) {
                // pauseTimers applies to every WebView in the process, not just this one; onResume
                // calls resumeTimers to undo it.
                myWebView.onPause();
                myWebView.pauseTimers(); // Optional, stops JS/timers
            }
        } catch (Exception e) {}

        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {}
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (myWebView != null) {
                myWebView.onResume();
                myWebView.resumeTimers();
                // Reloads the current page on every resume, including the first one right after
                // onCreate.
                myWebView.reload();
            }
        } catch (Exception e) {}

        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {}
        }
    }

    @Override
    protected void onDestroy() {
        if (myWebView != null) {
            try {
                // Teardown order: load a blank page, stop, detach both clients, remove the view
                // from its parent, clear history, then destroy.
                myWebView.loadUrl("about:blank");
                myWebView.stopLoading();
                myWebView.setWebChromeClient(null);
                myWebView.setWebViewClient(null);
                ((ViewGroup)myWebView.getParent()).removeView(myWebView);
                myWebView.clearHistory();
                myWebView.removeAllViews();
                myWebView.destroy();
                myWebView = null;
            } catch (Exception e){}
        }

        // Remove all Handler callbacks to avoid memory leaks
        if (handler != null) {
            try {
                // A null token removes every pending runnable and message, including a queued app
                // bar collapse that would otherwise run after destruction.
                handler.removeCallbacksAndMessages(null);
            } catch (Exception e){}
        }

        if (adView != null) {
            try {
                // The banner is destroyed after the WebView and handler, just before the
                // superclass teardown.
                adView.destroy(); // Clean up banner ad view
            } catch (Exception e){}
        }

        super.onDestroy();
    }
}
