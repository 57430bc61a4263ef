package com.prirovel.omeradreweez;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Base for screens with an adaptive banner. onCreate only calls through, so subclasses must call
 * applyEdgeToEdge and loadBannerAd themselves.
 */
public class BaseAdActivity extends AppCompatActivity {
    private final String TAG = "AdMobBanner";
    protected AdView adView;
    private FrameLayout adContainer;
    private String adUnitId;
    private boolean adSizeSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (windowInsetsController != null) {
            boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            windowInsetsController.setAppearanceLightStatusBars(!isDarkMode);
            windowInsetsController.setAppearanceLightNavigationBars(!isDarkMode);
        }

        // Apply proper window insets to content views to avoid content being hidden behind system bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    /**
     * Loads a banner ad into the specified container with the given ad unit ID
     * 
     * @param adUnitId The ad unit ID for the banner ad
     * @param container The FrameLayout container to hold the ad view
     */
    protected void loadBannerAd(String adUnitId, FrameLayout container) {
        this.adUnitId = adUnitId;
        this.adContainer = container;

        try {
            // Create and configure the AdView
            adView = new AdView(this);
            adView.setAdUnitId(adUnitId);
            container.addView(adView);

            // Set the ad size based on screen width
            setAdSize();

            // Load the banner ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the ad size to match the screen width, once
     */
    private void setAdSize() {
        try {
            // An AdView accepts its size only once. The flag limits sizing to the first call on
            // this activity.
            if (!adSizeSet) {
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adSizeSet = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Determines the appropriate AdSize based on screen width
     * @return AdSize configured for the current screen width
     */
    private AdSize getAdSize() {
        // Get the screen width in density-independent pixels (dp)
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // Converts the screen width to dp, truncating: 1080 px at density 2.75 gives 392 dp, which
        // becomes the banner width.
        int adWidth = (int) (widthPixels / density);

        // Return a properly sized AdaptiveBanner
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
