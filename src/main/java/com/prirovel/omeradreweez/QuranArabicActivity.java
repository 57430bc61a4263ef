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

/**
 * Shows one bundled HTML asset in a WebView with JavaScript off and long-press disabled. The
 * edge-to-edge helper comes from BaseAdActivity.
 */
public class QuranArabicActivity extends BaseAdActivity {

    private final String TAG = QuranArabicActivity.this.getClass().getSimpleName();
    private WebView readQuranArabiWebView;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_arabic);
        try {
            applyEdgeToEdge();
        } catch (Exception ex) {}

        // Looked up outside the try, so the field is still assigned if the setup below throws.
        // onDestroy cleans up only while this field is non-null.
        readQuranArabiWebView = findViewById(R.id.readQuranArabicWebView);
        try {
            readQuranArabiWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = readQuranArabiWebView.getSettings();
            settings.setJavaScriptEnabled(false);
            settings.setDomStorageEnabled(true);
            readQuranArabiWebView.setLongClickable(false);
            readQuranArabiWebView.setHapticFeedbackEnabled(false);
            // Returning true consumes the long press, so no selection or context menu appears.
            readQuranArabiWebView.setOnLongClickListener(v -> true);
            // A plain WebViewClient keeps link taps inside this WebView instead of a browser. That
            // builds the history onBackPressed walks.
            readQuranArabiWebView.setWebViewClient(new WebViewClient());
            settings.setBuiltInZoomControls(true);
            readQuranArabiWebView.getSettings().setDisplayZoomControls(false);
            readQuranArabiWebView.getSettings().setDefaultTextEncodingName("utf-8");
            readQuranArabiWebView.loadUrl("file:///android_asset/language_1.html");
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Width in dp, e.g. 1200 px at density 2.0 gives 600 dp, which counts as a tablet.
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
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranArabiWebView.getSettings(), false);
                } catch (Exception e) {}
            }
        } else if (LaunchingActivity.isDarkModeOn) {
            // Dark mode ON
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                try {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(readQuranArabiWebView.getSettings(), true);
                } catch (Exception e) {}
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                try {
                    WebSettingsCompat.setForceDark(readQuranArabiWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first steps through pages opened inside the WebView. The activity closes only
            // when no history is left.
            if (readQuranArabiWebView.canGoBack()) {
                readQuranArabiWebView.goBack(); // go back in WebView history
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
        if (readQuranArabiWebView != null) {
            // The page is blanked and stopped before detaching. destroy() runs last, after the
            // view has left its parent.
            readQuranArabiWebView.loadUrl("about:blank");
            readQuranArabiWebView.stopLoading();
            readQuranArabiWebView.setWebChromeClient(null);
            readQuranArabiWebView.setWebViewClient(null);
            ((ViewGroup) readQuranArabiWebView.getParent()).removeView(readQuranArabiWebView);
            readQuranArabiWebView.clearCache(true);
            readQuranArabiWebView.clearHistory();
            readQuranArabiWebView.removeAllViews();
            readQuranArabiWebView.destroy();
            // Nulled so later callbacks see no view and skip cleanup.
            readQuranArabiWebView = null;
        }
        super.onDestroy();
    }
}
