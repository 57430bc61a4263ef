/*
 * Shows the itemName intent extra in a single TextView; when the extra is absent, getStringExtra
 * returns null and the view shows no text.
 */
package com.prirovel.omeradreweez;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TextViewDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);
        try {
            TextView textView = findViewById(R.id.textViewDetail);
            String itemName = getIntent().getStringExtra("itemName");
            textView.setText(itemName);
        } catch (Exception e){}
    }
}
