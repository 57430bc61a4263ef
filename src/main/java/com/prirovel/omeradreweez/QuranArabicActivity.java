/*
 * Shows one bundled HTML page in a full-screen WebView with scripts off, long press blocked, and
 * pinch zoom on but no on-screen zoom buttons. onCreate configures the view, picks a text zoom
 * from the screen width in dp, then sets WebView darkening from the shared
 * LaunchingActivity.isDarkModeOn flag. Back presses walk the WebView's own link history first.
 * onDestroy tears the view down and clears the field.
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

public class QuranArabicActivity extends BaseAdActivity {

    private final String TAG = QuranArabicActivity.this.getClass().getSimpleName();
    /**
     * Assigned in onCreate and set back to null at the end of onDestroy, so it is null again after
     * teardown.
     */
    private WebView readQuranArabicWebView;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_arabic);
        try {
            // Any exception from this call is ignored so the WebView setup below still runs.
            applyEdgeToEdge();
        } catch (Exception ex) {}

        readQuranArabicWebView = findViewById(R.id.readQuranArabicWebView);
        try {
            readQuranArabicWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = readQuranArabicWebView.getSettings();
            settings.setJavaScriptEnabled(false);
            settings.setDomStorageEnabled(true);
            readQuranArabicWebView.setLongClickable(false);
            readQuranArabicWebView.setHapticFeedbackEnabled(false);
            // Returning true consumes the long press, so no selection or context menu starts; with
            // the two lines above it, the gesture has no effect.
            readQuranArabicWebView.setOnLongClickListener(v -> true);
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app, which is what gives onBackPressed a history to walk.
            readQuranArabicWebView.setWebViewClient(new WebViewClient());
            settings.setBuiltInZoomControls(true);
            readQuranArabicWebView.getSettings().setDisplayZoomControls(false);
            readQuranArabicWebView.getSettings().setDefaultTextEncodingName("utf-8");
            readQuranArabicWebView.loadUrl("file:///android_asset/language_1.html");
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Width in density-independent pixels: for example 1200 px at density 2.0 gives 600
            // dp, which meets the threshold and gets 160% text, while 1080 px at density 2.75
            // gives about 393 dp and stays at 100%.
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
                // Algorithmic darkening is turned off in light mode and allowed in dark mode,
                // where FORCE_DARK is tried as a fallback.
                try {
                    // Light mode only acts on API 28 and later; below that no darkening setting is
                    // applied at all.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranArabicWebView.getSettings(), false);
                } catch (Exception e) {}
            }
        } else if (LaunchingActivity.isDarkModeOn) {
            // Dark mode ON
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                try {
                    // Unlike the light branch, the dark branch has no API level check and runs on
                    // any version.
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranArabicWebView.getSettings(), true);
                } catch (Exception e) {}
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                try {
                    WebSettingsCompat.setForceDark(readQuranArabicWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Pages reached through links are popped one at a time; only when the history is empty
            // does the normal back handling close the screen.
            if (readQuranArabicWebView.canGoBack()) {
                readQuranArabicWebView.goBack(); // go back in WebView history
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
        if (readQuranArabicWebView != null) {
            // Teardown order: load a blank page and stop loading, detach both clients so no
            // callbacks fire, take the view out of its parent, clear cache and history, then
            // destroy; destroy comes after removal from the view hierarchy.
            readQuranArabicWebView.loadUrl("about:blank");
            readQuranArabicWebView.stopLoading();
            readQuranArabicWebView.setWebChromeClient(null);
            readQuranArabicWebView.setWebViewClient(null);
            ((ViewGroup) readQuranArabicWebView.getParent()).removeView(readQuranArabicWebView);
            // Passing true also deletes the on-disk cache files, not just the in-memory cache.
            readQuranArabicWebView.clearCache(true);
            readQuranArabicWebView.clearHistory();
            readQuranArabicWebView.removeAllViews();
            readQuranArabicWebView.destroy();
            // Dropping the reference lets the destroyed WebView be garbage collected even while
            // this activity object is still referenced.
            readQuranArabicWebView = null;
        }
        super.onDestroy();
    }
}
