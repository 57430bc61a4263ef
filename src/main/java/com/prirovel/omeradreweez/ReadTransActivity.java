/*
 * Menu screen with two buttons that open the Arabic and English reading activities; each tap
 * starts the target activity and leaves this one on the back stack.
 */
package com.prirovel.omeradreweez;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class ReadTransActivity extends BaseAdActivity {
    private final String TAG = "ReadActivityNew";
    /**
     * Package-visible fields, filled from the layout in onCreate before their listeners are
     * attached.
     */
    Button quranArabicBtn, quranEnglishBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_trans);
        try {
            applyEdgeToEdge();
        } catch (Exception ex) {}

        try {
            quranArabicBtn = findViewById(R.id.readQuranArabiBtn);
            quranEnglishBtn = findViewById(R.id.readQuranEnglishBtn);
        } catch (Exception e) {}

        try {
            // Each listener builds an explicit intent with no extras; the target screen loads its
            // own bundled page.
            quranArabicBtn.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(ReadTransActivity.this, QuranArabicActivity.class);
                    startActivity(intent);
                } catch (Exception e){}
            });
        } catch (Exception e) {}

        try {
            quranEnglishBtn.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(ReadTransActivity.this, QuranEnglishActivity.class);
                    startActivity(intent);
                } catch (Exception e){}
            });
        } catch (Exception e) {}
    }
}
