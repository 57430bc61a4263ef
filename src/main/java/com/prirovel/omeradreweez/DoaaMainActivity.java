/*
 * Shows a fixed list of category titles under a banner ad and opens DoaaItemListActivity for the
 * tapped row, passing the row position as the "categoryIndex" extra. Each setup step sits in an
 * empty catch, so a failing step leaves the screen partly built instead of stopping onCreate.
 */
package com.prirovel.omeradreweez;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

public class DoaaMainActivity extends BaseAdActivity {

    private final String TAG = "DoaaMainActivity";

    ListView listView;
    /**
     * Row order is what DoaaItemListActivity receives: the adapter shows entries in array order,
     * so the first title sends categoryIndex 0 and the last sends 18. Reordering or inserting
     * entries changes which index each title sends.
     */
    String[] categories = {
            "أذكار الصباح والمساء", "الوضوء", "المسجد", "الصلاة",
            "أدعية وأذكار مختارة", "الإستغفار", "الحج والعمرة", "رمضان",
            "الرقية", "طلب الرزق من الله", "الله خير ناصر", "المنزل", "السفر", "زيارة المريض", "المنام", "المطر", "دعاء الاستوداع", "الأكل والشرب", "الخلاء"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doaa_main);

        try {
            applyEdgeToEdge();
        } catch (Exception ignored) {
        }

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        try {
            // The banner unit constant is declared on LaunchingActivity and shared with other
            // screens; loadBannerAd is inherited from BaseAdActivity.
            loadBannerAd(LaunchingActivity.BANNER_AD_UNIT_ID_4, adContainerView);
        } catch (Exception ignored) {
        }

        try {
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                // Inflate the custom title view
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setCustomView(R.layout.custom_actionbar_title);

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                // The title view is searched for inside the custom view set just above, so
                // setCustomView has to run before this lookup.
                TextView title = actionBar.getCustomView().findViewById(R.id.actionbar_title);
                title.setText("أدعية مأثورة وأذكار المسلم");
            }

            listView = findViewById(R.id.DoaaMainListView);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.list_item_centered, R.id.textViewItem, categories);
            listView.setAdapter(arrayAdapter);
        } catch (Exception ignored) {
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, DoaaItemListActivity.class);
            // position is the zero-based row index, which matches the index into categories
            // because the adapter is built directly from that array.
            intent.putExtra("categoryIndex", position);
            try {
                startActivity(intent);
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns true, so the event is consumed and the
        // superclass does not handle it again.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
