package com.prirovel.omeradreweez;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

/**
 * Chooser screen: one button opens the Arabic reader, the other the English reader, each in its
 * own activity.
 */
public class ReadTransActivity extends BaseAdActivity {
    private final String TAG = "ReadActivityNew";
    Button quranArabiBtn, quranEnglisBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_trans);
        try {
            applyEdgeToEdge();
        } catch (Exception ex) {}

        try {
            quranArabiBtn = findViewById(R.id.readQuranArabiBtn);
            quranEnglisBtn = findViewById(R.id.readQuranEnglishBtn);
        } catch (Exception e) {}

        try {
            // Each click starts a new activity. Back from the reader returns to this screen.
            quranArabiBtn.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(ReadTransActivity.this, QuranArabicActivity.class);
                    startActivity(intent);
                } catch (Exception e){}
            });
        } catch (Exception e) {}

        try {
            quranEnglisBtn.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(ReadTransActivity.this, QuranEnglishActivity.class);
                    startActivity(intent);
                } catch (Exception e){}
            });
        } catch (Exception e) {}
    }
}
