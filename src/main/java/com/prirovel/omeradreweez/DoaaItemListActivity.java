/*
 * Shows the entries of one category picked by the caller and opens a detail screen for the tapped
 * entry. onCreate reads the integer "categoryIndex" extra and uses it to index two parallel
 * arrays: categoryNames gives the action bar title and itemsPerCategory gives the list rows.
 * Tapping a row starts DoaaDetailActivity with that row's text as the "itemText" extra. The action
 * bar Up button closes this screen.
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

public class DoaaItemListActivity extends BaseAdActivity {
    private final String TAG = "DoaaItemListActivity";
    ListView listView;
    /**
     * Parallel to itemsPerCategory: entry i here titles row i there, and both hold 19 entries, so
     * a new category must be added at the same position in both arrays.
     */
    String[] categoryNames = { "أذكار الصباح والمساء", "الوضوء", "المسجد", "الصلاة", "أدعية وأذكار مختارة", "الإستغفار ", "الحج والعمرة", "رمضان", "الرقية", "طلب الرزق من الله", "الله خير ناصر", "المنزل", "السفر", "زيارة المريض", "المنام", "المطر", "دعاء الإستوداع", "الأكل والشرب", "الخلاء" };
    /**
     * Each row holds the labels listed for one category; the label string itself is what gets sent
     * as "itemText", so editing a label changes what the detail screen receives.
     */
    String[][] itemsPerCategory = {
        {"آية الكرسي", "سورة الإخلاص (ثلاثاً)", "سورة الفلق (ثلاثاً)", "سورة الناس (ثلاثاً)", "أصبحنا وأصبح الملك لله", "إسأل الله من خير ما سأله رسوله", "سيد الإستغفار (أربعاً)", "من قالها أعتقه الله من النار", "من قالها حين يصبح أدى شكر يومه", "لا آله إلا الله (عشراً)", "من قالها كفاه الله ما أهمه من أمر الدنيا والأخرة (سبعاً)", "من قالها لم يضره من الله شيء (ثلاثاً)", "من قالها، لم يضره من الله شيء (ثلاثاً)", "من قالها لم يضره من الله شيء. (ثلاثاً)", "اللهم بك أصبحنا", "أصبحنا على فطرة الإسلام", "سبحان الله وبحمده (ثلاثاً)", "العفو والعافية", "اللهم عالم الغيب والشهادة"},
        {"ماذا يقال قبل الوضوء", "ماذا يقال بعد الوضوء"},
        {"عند دخول المسجد", "عند الخروج من المسجد"},
        {"عند سماع الأذان", "بعد سماع الأذان", "في بداية الصلاة", "أثناء الركوع في الصلاة", "عند النهوض من الركوع", "في السجود", "عند الجلوس بين السجدتين", "التشهد الأول", "التشهد الأخير", "بعد التشهد الأخير", "الخروج من الصلاة بالتسليم", "عن قرءة آية السجود", "الذكرُ والتسبيحُ بعد الصلاة"},
        {"إسم الله الأعظم الذي إذا سأُل به أعطى", "طلب العلم", "دعاء لذهاب الحزن والهم", "الإستخارة", "شكر النعم والدعاء للوالدين والذرية", "عند رؤية شخص مبتلى", "الأستعاذة من شر الشيطان والمخلوقات الضارة", "الصلاة والسلام على رسول الله", "خير الدنيا والأخرة", "اللهم إني أسألك الجنة", "الحلال الطيب", "التسبيح", "يارحمن يارحيم", "خيرٌ حافظا", "عندما يزكيك الأخرون", "تهنئة العروسين", "عافية الأبدان", "الرجوع إلى الله", "طلب الذرية الصالحة", "دعاء تهنئة المولود له", "التوكل على الله", "لبس الثوب"},
        {"دعاء أدم عليه السلام", "دعاء يونس عليه السلام", "دعاء موسى عليه السلام", "ربي ظلمت نفسي ظلماً كثيراً", "أستغفر الله", "دعاء كفارة المجلس", "اللهم اغفر لي خطيئتي وجهلي", "سيد الأستغفار", "ربنا لا تؤخذنا إن نسينا", "ربنا ما خلقت هذا باطلا", "أستغفر الله العظيم"},
        {"التلبية في الحج", "عند استلام الحجر الأسود", "بين الركن اليماني والحجر الأسود", "عند الصفا والمروة", "في يوم عرفة", "في المزدلفة (المشعر الحرام)", "عند رمي الجمرات", "عند ذبح الأضحية"},
        {"الدعاء عند الإفطار", "دعوة لمن قدم لك طعام الإفطار", "من دعاء ليلة القدر"},
        {"الرقية بالقرآن (ثلاثاً)", "الرقية بما جاء في السنة (ثلاثاً)"},
        {"الله ذو الفضل العظيم", "اللهم اكفنا", "الخير من الله"},
        {"دعاء الخائف من البطش"},
            {"عند الخروج من المنزل", "عند الدخول إلى المنزل"},
        {"قبل السفر في المركبة", "حين دخول البلده", "دخول السوق", "العودة من السفر"},
        {"عند زيارة المريض"},
        {"عند النوم", "عند الإستيقاظ من النوم"},
        {"دعاء طلب المطر", "أثناء المطر", "عند سماع الرعد", "أثناء العاصفة", "أثنا الأمطار الغزيرة"},
        {"قبري", "عمري", "المال ولأهل والولد"},
        {"قبل الأكل أو الشرب", "بعد الأكل أو الشرب"},
        {"قبل الدخول", "بعد الخروج"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doaa_item_list);
        // Failures in edge-to-edge setup and banner loading are swallowed so that the list still
        // gets built.
        try { applyEdgeToEdge(); } catch (Exception e) { }
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        try { loadBannerAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adContainer); } catch (Exception e) { }
        // ActionBar Back Button (Up)
        try {
            // The null check is needed because getSupportActionBar returns null when the theme has
            // no action bar.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) { }
        listView = findViewById(R.id.doaaItemListView);
        // A missing extra defaults to 0, the first category; callers must pass 0 to 18, because
        // nothing here checks the range before both arrays are indexed.
        int catIndex = getIntent().getIntExtra("categoryIndex", 0);
        String[] items = itemsPerCategory[catIndex];
        String headerTitle = categoryNames[catIndex];
        // Swapping in a custom view hides the default title, so the category name appears only
        // through the TextView set below.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(R.layout.custom_actionbar_title);
            // The custom view exists only after setCustomView inflates the layout, so this lookup
            // must follow that call.
            TextView tv = actionBar.getCustomView().findViewById(R.id.actionbar_title);
            tv.setText(headerTitle);
        }
        // Each row is inflated from list_item_centered, and its string is placed in the
        // textViewItem view inside it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item_centered, R.id.textViewItem, items);
        try { listView.setAdapter(adapter); } catch (Exception e) { }
        // The position indexes the same items array that the adapter shows, so tapping row 2 sends
        // items[2].
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(DoaaItemListActivity.this, DoaaDetailActivity.class);
            intent.putExtra("itemText", items[position]);
            try { startActivity(intent); } catch (Exception e) { }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle ActionBar Up/Back
        if (item.getItemId() == android.R.id.home) {
            // Closing the activity handles Up; returning true marks the event as consumed.
            try { finish(); } catch (Exception e) { }
            return true;
        }
        // Any other menu item falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
}
