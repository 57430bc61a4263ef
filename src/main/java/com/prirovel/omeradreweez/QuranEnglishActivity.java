/*
 * Shows the second bundled HTML page in a WebView, set up the same way as the Arabic screen:
 * scripts off, long press blocked, pinch zoom without buttons, and text zoom chosen from the
 * screen width. Darkening follows the shared LaunchingActivity.isDarkModeOn flag. Back presses
 * step through WebView history before leaving, and onDestroy dismantles the view and nulls the
 * field.
 */
package com.prirovel.omeradreweez;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class QuranEnglishActivity extends BaseAdActivity {

    private final String TAG = QuranEnglishActivity.this.getClass().getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy; back handling reads it.
     */
    private WebView readQuranEnglishWebView;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_english);
        try {
            // A failure here is swallowed so the rest of onCreate continues.
            applyEdgeToEdge();
        } catch (Exception ex) {}

        try {
            // Here the lookup sits inside the try, so an exception anywhere in setup skips the
            // remaining settings but not the theme code below.
            readQuranEnglishWebView = findViewById(R.id.readQuranEnglishWebView);
            readQuranEnglishWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = readQuranEnglishWebView.getSettings();
            settings.setJavaScriptEnabled(false);
            settings.setDomStorageEnabled(true);
            readQuranEnglishWebView.setLongClickable(false);
            readQuranEnglishWebView.setHapticFeedbackEnabled(false);
            // Consuming the long press with true stops selection menus from appearing.
            readQuranEnglishWebView.setOnLongClickListener(v -> true);
            // Without a WebViewClient, tapped links would be offered to an external app; with it
            // they load here and build back history.
            readQuranEnglishWebView.setWebViewClient(new WebViewClient());
            settings.setBuiltInZoomControls(true);
            readQuranEnglishWebView.getSettings().setDisplayZoomControls(false);
            readQuranEnglishWebView.getSettings().setDefaultTextEncodingName("utf-8");
            readQuranEnglishWebView.loadUrl("file:///android_asset/language_2.html");
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Example: a 1600 px wide screen at density 2.0 is 800 dp, so text is shown at 160%; a
            // 720 px screen at density 2.0 is 360 dp and keeps 100%.
            float widthDp = metrics.widthPixels / metrics.density;
            if (widthDp >= 600) {
                // Tablet detected
                settings.setTextZoom(160); // 160% for tablet
            } else {
                // Mobile detected
                settings.setTextZoom(100); // 100% for mobile
            }
        } catch (Exception ex) {}

        // Theme selection
        if (!LaunchingActivity.isDarkModeOn && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only if dark mode is OFF
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                // Darkening is turned off in light mode. FORCE_DARK is only a fallback in the
                // dark branch.
                try {
                    // Applies on API 28 and later only; older light-mode devices get no darkening
                    // call.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranEnglishWebView.getSettings(), false);
                } catch (Exception e) {}
            }
        } else if (LaunchingActivity.isDarkModeOn) {
            // Dark mode ON
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                try {
                    // This dark path does not check the API level.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranEnglishWebView.getSettings(), true);
                } catch (Exception e) {}
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                try {
                    WebSettingsCompat.setForceDark(readQuranEnglishWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Each back press undoes one link navigation until none are left, then the activity
            // finishes as usual.
            if (readQuranEnglishWebView.canGoBack()) {
                readQuranEnglishWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e){}
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (readQuranEnglishWebView != null) {
            // A blank page is loaded and loading stopped before the clients are cleared, so no
            // pending callbacks reach this activity.
            readQuranEnglishWebView.loadUrl("about:blank");
            readQuranEnglishWebView.stopLoading();
            readQuranEnglishWebView.setWebChromeClient(null);
            readQuranEnglishWebView.setWebViewClient(null);
            ((ViewGroup) readQuranEnglishWebView.getParent()).removeView(readQuranEnglishWebView);
            // The true flag removes disk cache files as well as memory cache.
            readQuranEnglishWebView.clearCache(true);
            readQuranEnglishWebView.clearHistory();
            readQuranEnglishWebView.removeAllViews();
            readQuranEnglishWebView.destroy();
            // Nulling the field releases the destroyed view for garbage collection.
            readQuranEnglishWebView = null;
        }
        super.onDestroy();
    }
}
