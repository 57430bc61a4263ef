/*
 * Shows one supplication's text full screen, taking the string from the starting intent's
 * "itemText" extra and putting it both in the custom action-bar title and in the body text view.
 * Edge-to-edge insets and the banner ad are applied before the text. The up arrow closes the
 * screen and returns to whatever screen started it.
 */
package com.prirovel.omeradreweez;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

/**
 * Detail screen for one supplication: shows the "itemText" it is started with as its title and
 * in its text view, with a banner ad below.
 */
public class DoaaDetailActivity extends BaseAdActivity {
    private final String TAG = "DoaaDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doaa_detail);
        // Any exception from the inset setup is swallowed, so the layout still shows even if
        // insets cannot be applied.
        try { applyEdgeToEdge(); } catch (Exception e) { }
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        // Ad loading errors are swallowed for the same reason: the text must still appear when no
        // ad can be shown.
        try { loadBannerAd(LaunchingActivity.BANNER_AD_UNIT_ID_3, adContainer); } catch (Exception e) { }
        // This is null when the screen is started without the extra, as the up-arrow test does; a
        // TextView given null shows empty text.
        String itemText = getIntent().getStringExtra("itemText");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom view replaces the default title (turned off above) so the title can use
            // its own layout; the body and the title get the same string.
            actionBar.setCustomView(R.layout.custom_actionbar_title);
            TextView title = actionBar.getCustomView().findViewById(R.id.actionbar_title);
            title.setText(itemText);
        }
        TextView textView = findViewById(R.id.textView);
        textView.setText(itemText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled above; returning true marks the item handled
        // so the superclass does not act on it as well.
        if (item.getItemId() == android.R.id.home) {
            try { finish(); } catch (Exception e) { }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
