/*
 * Shows a scrolling list of 114 surah entries and opens a reading screen for the one tapped.
 * onCreate runs in a fixed order: it sets the layout and edge-to-edge window styling, fills one
 * asset URL per surah, and builds the item list from those URLs. It then attaches that list to a
 * RecyclerView with this activity as the click callback, and lastly records the names in the
 * assets root. onItemClick reads both the item list and the asset-name list. It sets a static flag
 * and starts ReadActivity with the tapped item's data as Intent extras. Each setup stage sits in
 * its own try block, so a failure in one stage leaves the later stages running.
 */
package com.prirovel.omeradreweez;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing RecycleViewOnItemClick is what lets the activity pass itself to the adapter as the
 * handler whose onItemClick receives a list position.
 */
public class MainActivity2 extends AppCompatActivity implements RecycleViewOnItemClick {
    private static final String TAG = "MainActivity2";
    /**
     * Static, so it belongs to the class rather than to one activity instance and survives after
     * this screen is destroyed. In this code it is only ever set to true, at the start of each tap
     * handled by onItemClick.
     */
    public static Boolean surahOpened = false;
    /**
     * The list position of each entry is the index passed back to onItemClick. The order of the
     * add calls therefore decides which surah a tap opens: index 0 holds "1", and index n holds
     * number n+1.
     */
    private final List<SwrahItems2> swrahItems2 = new ArrayList<>();
    /**
     * Holds the names of the assets root. It stays null until the end of onCreate, and onItemClick
     * searches it for "<number>.html".
     */
    public ArrayList<String> ReadQuranArrayList;

    /**
     * One asset URL per surah, written once in onCreate and read only when building the item list.
     * The field number matches the surah number: s5 ends in "5.html".
     */
    private String s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20, s21, s22, s23, s24,
            s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47,
            s48, s49, s50, s51, s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69,
            s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91,
            s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112,
            s113, s114;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before applyEdgeToEdge, because that method looks up
        // android.R.id.content to attach its insets listener.
        setContentView(R.layout.activity_main2);
        // Any exception from the window styling is swallowed, so the list still appears, only with
        // the default system bar look.
        try {
            applyEdgeToEdge();
        } catch (Exception ignored) {
        }

        try {
            s1 = "file:///android_asset/1.html";

            s2 = "file:///android_asset/2.html";

            s3 = "file:///android_asset/3.html";

            s4 = "file:///android_asset/4.html";

            s5 = "file:///android_asset/5.html";

            s6 = "file:///android_asset/6.html";

            s7 = "file:///android_asset/7.html";

            s8 = "file:///android_asset/8.html";

            s9 = "file:///android_asset/9.html";

            s10 = "file:///android_asset/10.html";

            s11 = "file:///android_asset/11.html";

            s12 = "file:///android_asset/12.html";

            s13 = "file:///android_asset/13.html";

            s14 = "file:///android_asset/14.html";

            s15 = "file:///android_asset/15.html";

            s16 = "file:///android_asset/16.html";

            s17 = "file:///android_asset/17.html";

            s18 = "file:///android_asset/18.html";

            s19 = "file:///android_asset/19.html";

            s20 = "file:///android_asset/20.html";

            s21 = "file:///android_asset/21.html";

            s22 = "file:///android_asset/22.html";

            s23 = "file:///android_asset/23.html";

            s24 = "file:///android_asset/24.html";

            s25 = "file:///android_asset/25.html";

            s26 = "file:///android_asset/26.html";

            s27 = "file:///android_asset/27.html";

            s28 = "file:///android_asset/28.html";

            s29 = "file:///android_asset/29.html";

            s30 = "file:///android_asset/30.html";

            s31 = "file:///android_asset/31.html";

            s32 = "file:///android_asset/32.html";

            s33 = "file:///android_asset/33.html";

            s34 = "file:///android_asset/34.html";

            s35 = "file:///android_asset/35.html";

            s36 = "file:///android_asset/36.html";

            s37 = "file:///android_asset/37.html";

            s38 = "file:///android_asset/38.html";

            s39 = "file:///android_asset/39.html";

            s40 = "file:///android_asset/40.html";

            s41 = "file:///android_asset/41.html";

            s42 = "file:///android_asset/42.html";

            s43 = "file:///android_asset/43.html";

            s44 = "file:///android_asset/44.html";

            s45 = "file:///android_asset/45.html";

            s46 = "file:///android_asset/46.html";

            s47 = "file:///android_asset/47.html";

            s48 = "file:///android_asset/48.html";

            s49 = "file:///android_asset/49.html";

            s50 = "file:///android_asset/50.html";

            s51 = "file:///android_asset/51.html";

            s52 = "file:///android_asset/52.html";

            s53 = "file:///android_asset/53.html";

            s54 = "file:///android_asset/54.html";

            s55 = "file:///android_asset/55.html";

            s56 = "file:///android_asset/56.html";

            s57 = "file:///android_asset/57.html";

            s58 = "file:///android_asset/58.html";

            s59 = "file:///android_asset/59.html";

            s60 = "file:///android_asset/60.html";

            s61 = "file:///android_asset/61.html";

            s62 = "file:///android_asset/62.html";

            s63 = "file:///android_asset/63.html";

            s64 = "file:///android_asset/64.html";

            s65 = "file:///android_asset/65.html";

            s66 = "file:///android_asset/66.html";

            s67 = "file:///android_asset/67.html";

            s68 = "file:///android_asset/68.html";

            s69 = "file:///android_asset/69.html";

            s70 = "file:///android_asset/70.html";

            s71 = "file:///android_asset/71.html";

            s72 = "file:///android_asset/72.html";

            s73 = "file:///android_asset/73.html";

            s74 = "file:///android_asset/74.html";

            s75 = "file:///android_asset/75.html";

            s76 = "file:///android_asset/76.html";

            s77 = "file:///android_asset/77.html";

            s78 = "file:///android_asset/78.html";

            s79 = "file:///android_asset/79.html";

            s80 = "file:///android_asset/80.html";

            s81 = "file:///android_asset/81.html";

            s82 = "file:///android_asset/82.html";

            s83 = "file:///android_asset/83.html";

            s84 = "file:///android_asset/84.html";

            s85 = "file:///android_asset/85.html";

            s86 = "file:///android_asset/86.html";

            s87 = "file:///android_asset/87.html";

            s88 = "file:///android_asset/88.html";

            s89 = "file:///android_asset/89.html";

            s90 = "file:///android_asset/90.html";

            s91 = "file:///android_asset/91.html";

            s92 = "file:///android_asset/92.html";

            s93 = "file:///android_asset/93.html";

            s94 = "file:///android_asset/94.html";

            s95 = "file:///android_asset/95.html";

            s96 = "file:///android_asset/96.html";

            s97 = "file:///android_asset/97.html";

            s98 = "file:///android_asset/98.html";

            s99 = "file:///android_asset/99.html";

            s100 = "file:///android_asset/100.html";

            s101 = "file:///android_asset/101.html";

            s102 = "file:///android_asset/102.html";

            s103 = "file:///android_asset/103.html";

            s104 = "file:///android_asset/104.html";

            s105 = "file:///android_asset/105.html";

            s106 = "file:///android_asset/106.html";

            s107 = "file:///android_asset/107.html";

            s108 = "file:///android_asset/108.html";

            s109 = "file:///android_asset/109.html";

            s110 = "file:///android_asset/110.html";

            s111 = "file:///android_asset/111.html";

            s112 = "file:///android_asset/112.html";

            s113 = "file:///android_asset/113.html";

            s114 = "file:///android_asset/114.html";


        } catch (Exception ignored) {

        }

        // If any add throws, the remaining entries are skipped and the list simply ends early. The
        // adapter below still receives the shorter list.
        try {
            //Add every element of swrah list here.
            swrahItems2.add(new SwrahItems2(R.drawable.s1, "1", "Al-Fatihah",s1));
            // The arguments are, in order, the drawable, the number text, the displayed name and
            // the asset URL. The number text is what onItemClick reads with getmText1 and turns
            // into an asset name such as "2.html".
            swrahItems2.add(new SwrahItems2(R.drawable.s2, "2", "Al-Baqarah", s2));
            swrahItems2.add(new SwrahItems2(R.drawable.s3, "3", "Al-Imran", s3));
            swrahItems2.add(new SwrahItems2(R.drawable.s4, "4", "An-Nisaa", s4));
            swrahItems2.add(new SwrahItems2(R.drawable.s5, "5", "Al-Maidah", s5));
            swrahItems2.add(new SwrahItems2(R.drawable.s6, "6", "Al-Anam", s6));
            swrahItems2.add(new SwrahItems2(R.drawable.s7, "7", "Al-Araf", s7));
            swrahItems2.add(new SwrahItems2(R.drawable.s8, "8", "Al-Anfal", s8));
            swrahItems2.add(new SwrahItems2(R.drawable.s9, "9", "At-Taubah", s9));
            swrahItems2.add(new SwrahItems2(R.drawable.s10, "10", "Yunus", s10));
            swrahItems2.add(new SwrahItems2(R.drawable.s11, "11", "Hud", s11));
            swrahItems2.add(new SwrahItems2(R.drawable.s12, "12", "Yusuf", s12));
            swrahItems2.add(new SwrahItems2(R.drawable.s13, "13", "Ar-Rad", s13));
            swrahItems2.add(new SwrahItems2(R.drawable.s14, "14", "Ibrahim", s14));
            swrahItems2.add(new SwrahItems2(R.drawable.s15, "15", "Al-Hijr", s15));
            swrahItems2.add(new SwrahItems2(R.drawable.s16, "16", "An-Nahl", s16));
            swrahItems2.add(new SwrahItems2(R.drawable.s17, "17", "Al-Isra", s17));
            swrahItems2.add(new SwrahItems2(R.drawable.s18, "18", "Al-Kahf", s18));
            swrahItems2.add(new SwrahItems2(R.drawable.s19, "19", "Maryam", s19));
            swrahItems2.add(new SwrahItems2(R.drawable.s20, "20", "Ta Ha", s20));
            swrahItems2.add(new SwrahItems2(R.drawable.s21, "21", "Al-Anbiya", s21));
            swrahItems2.add(new SwrahItems2(R.drawable.s22, "22", "Al-Hajj", s22));
            swrahItems2.add(new SwrahItems2(R.drawable.s23, "23", "Al-Muminun", s23));
            swrahItems2.add(new SwrahItems2(R.drawable.s24, "24", "An-Nur", s24));
            swrahItems2.add(new SwrahItems2(R.drawable.s25, "25", "Al-Furqan", s25));
            swrahItems2.add(new SwrahItems2(R.drawable.s26, "26", "Ash-Shuara", s26));
            swrahItems2.add(new SwrahItems2(R.drawable.s27, "27", "An-Naml", s27));
            swrahItems2.add(new SwrahItems2(R.drawable.s28, "28", "Al-Qasas", s28));
            swrahItems2.add(new SwrahItems2(R.drawable.s29, "29", "Al-Ankabut", s29));
            swrahItems2.add(new SwrahItems2(R.drawable.s30, "30", "Ar-Rum", s30));
            swrahItems2.add(new SwrahItems2(R.drawable.s31, "31", "Luqman", s31));
            swrahItems2.add(new SwrahItems2(R.drawable.s32, "32", "As-Sajdah", s32));
            swrahItems2.add(new SwrahItems2(R.drawable.s33, "33", "Al-Ahzab", s33));
            swrahItems2.add(new SwrahItems2(R.drawable.s34, "34", "Saba", s34));
            swrahItems2.add(new SwrahItems2(R.drawable.s35, "35", "Fatir", s35));
            swrahItems2.add(new SwrahItems2(R.drawable.s36, "36", "Ya Sin", s36));
            swrahItems2.add(new SwrahItems2(R.drawable.s37, "37", "As-Saffat", s37));
            swrahItems2.add(new SwrahItems2(R.drawable.s38, "38", "Saad", s38));
            swrahItems2.add(new SwrahItems2(R.drawable.s39, "39", "Az-Zumar", s39));
            swrahItems2.add(new SwrahItems2(R.drawable.s40, "40", "Ghafir", s40));
            swrahItems2.add(new SwrahItems2(R.drawable.s41, "41", "Fussilat", s41));
            swrahItems2.add(new SwrahItems2(R.drawable.s42, "42", "Ash-Shura", s42));
            swrahItems2.add(new SwrahItems2(R.drawable.s43, "43", "Az-Zukhruf", s43));
            swrahItems2.add(new SwrahItems2(R.drawable.s44, "44", "Ad-Dukhan", s44));
            swrahItems2.add(new SwrahItems2(R.drawable.s45, "45", "Al-Jathiyah", s45));
            swrahItems2.add(new SwrahItems2(R.drawable.s46, "46", "Al-Ahqaf", s46));
            swrahItems2.add(new SwrahItems2(R.drawable.s47, "47", "Muhammad", s47));
            swrahItems2.add(new SwrahItems2(R.drawable.s48, "48", "Al-Fath", s48));
            swrahItems2.add(new SwrahItems2(R.drawable.s49, "49", "Al-Hujurat", s49));
            swrahItems2.add(new SwrahItems2(R.drawable.s50, "50", "Qaf", s50));
            swrahItems2.add(new SwrahItems2(R.drawable.s51, "51", "Ad-Dhariyat", s51));
            swrahItems2.add(new SwrahItems2(R.drawable.s52, "52", "At-Tur", s52));
            swrahItems2.add(new SwrahItems2(R.drawable.s53, "53", "An-Najm", s53));
            swrahItems2.add(new SwrahItems2(R.drawable.s54, "54", "Al-Qamar", s54));
            swrahItems2.add(new SwrahItems2(R.drawable.s55, "55", "Ar-Rahman", s55));
            swrahItems2.add(new SwrahItems2(R.drawable.s56, "56", "Al-Waqiah", s56));
            swrahItems2.add(new SwrahItems2(R.drawable.s57, "57", "Al-Hadid", s57));
            swrahItems2.add(new SwrahItems2(R.drawable.s58, "58", "Al-Mujadilah", s58));
            swrahItems2.add(new SwrahItems2(R.drawable.s59, "59", "Al-Hashr", s59));
            swrahItems2.add(new SwrahItems2(R.drawable.s60, "60", "Al-Mumtahanah", s60));
            swrahItems2.add(new SwrahItems2(R.drawable.s61, "61", "As-Saff", s61));
            swrahItems2.add(new SwrahItems2(R.drawable.s62, "62", "Al-Jumuah", s62));
            swrahItems2.add(new SwrahItems2(R.drawable.s63, "63", "Al-Munafiqun", s63));
            swrahItems2.add(new SwrahItems2(R.drawable.s64, "64", "At-Taghabun", s64));
            swrahItems2.add(new SwrahItems2(R.drawable.s65, "65", "At-Talaq", s65));
            swrahItems2.add(new SwrahItems2(R.drawable.s66, "66", "At-Tahrim", s66));
            swrahItems2.add(new SwrahItems2(R.drawable.s67, "67", "Al-Mulk", s67));
            swrahItems2.add(new SwrahItems2(R.drawable.s68, "68", "Al-Qalam", s68));
            swrahItems2.add(new SwrahItems2(R.drawable.s69, "69", "Al-Haqqah", s69));
            swrahItems2.add(new SwrahItems2(R.drawable.s70, "70", "Al-Maarij", s70));
            swrahItems2.add(new SwrahItems2(R.drawable.s71, "71", "Nuh", s71));
            swrahItems2.add(new SwrahItems2(R.drawable.s72, "72", "Al-Jinn", s72));
            swrahItems2.add(new SwrahItems2(R.drawable.s73, "73", "Al-Muzammil", s73));
            swrahItems2.add(new SwrahItems2(R.drawable.s74, "74", "Al-Mudathir", s74));
            swrahItems2.add(new SwrahItems2(R.drawable.s75, "75", "Al-Qiyamah", s75));
            swrahItems2.add(new SwrahItems2(R.drawable.s76, "76", "Al-Insane", s76));
            swrahItems2.add(new SwrahItems2(R.drawable.s77, "77", "Al-Mursalat", s77));
            swrahItems2.add(new SwrahItems2(R.drawable.s78, "78", "An-Naba", s78));
            swrahItems2.add(new SwrahItems2(R.drawable.s79, "79", "An-Naziat", s79));
            swrahItems2.add(new SwrahItems2(R.drawable.s80, "80", "Abasa", s80));
            swrahItems2.add(new SwrahItems2(R.drawable.s81, "81", "At-Takwir", s81));
            swrahItems2.add(new SwrahItems2(R.drawable.s82, "82", "Al-Infitar", s82));
            swrahItems2.add(new SwrahItems2(R.drawable.s83, "83", "Al-Mutaffifeen", s83));
            swrahItems2.add(new SwrahItems2(R.drawable.s84, "84", "Al-Inshiqaq", s84));
            swrahItems2.add(new SwrahItems2(R.drawable.s85, "85", "Al-Buruj", s85));
            swrahItems2.add(new SwrahItems2(R.drawable.s86, "86", "At-Tariq", s86));
            swrahItems2.add(new SwrahItems2(R.drawable.s87, "87", "Al-Ala", s87));
            swrahItems2.add(new SwrahItems2(R.drawable.s88, "88", "Al-Ghashiya", s88));
            swrahItems2.add(new SwrahItems2(R.drawable.s89, "89", "Al-Fajr", s89));
            swrahItems2.add(new SwrahItems2(R.drawable.s90, "90", "Al-Balad", s90));
            swrahItems2.add(new SwrahItems2(R.drawable.s91, "91", "Ash-Shams", s91));
            swrahItems2.add(new SwrahItems2(R.drawable.s92, "92", "Al-Layl", s92));
            swrahItems2.add(new SwrahItems2(R.drawable.s93, "93", "Ad-Duha", s93));
            swrahItems2.add(new SwrahItems2(R.drawable.s94, "94", "Ash-Sharh", s94));
            swrahItems2.add(new SwrahItems2(R.drawable.s95, "95", "At-Tin", s95));
            swrahItems2.add(new SwrahItems2(R.drawable.s96, "96", "Al-Alaq", s96));
            swrahItems2.add(new SwrahItems2(R.drawable.s97, "97", "Al-qadr", s97));
            swrahItems2.add(new SwrahItems2(R.drawable.s98, "98", "Az-Bayyinah", s98));
            swrahItems2.add(new SwrahItems2(R.drawable.s99, "99", "Al-Zalzala", s99));
            swrahItems2.add(new SwrahItems2(R.drawable.s100, "100", "Al-Adiyat", s100));
            swrahItems2.add(new SwrahItems2(R.drawable.s101, "101", "At-Qariah", s101));
            swrahItems2.add(new SwrahItems2(R.drawable.s102, "102", "Al-Takathur", s102));
            swrahItems2.add(new SwrahItems2(R.drawable.s103, "103", "Al-Asr", s103));
            swrahItems2.add(new SwrahItems2(R.drawable.s104, "104", "Al-Humazah", s104));
            swrahItems2.add(new SwrahItems2(R.drawable.s105, "105", "Al-Fil", s105));
            swrahItems2.add(new SwrahItems2(R.drawable.s106, "106", "Quraish", s106));
            swrahItems2.add(new SwrahItems2(R.drawable.s107, "107", "Al-Maun", s107));
            swrahItems2.add(new SwrahItems2(R.drawable.s108, "108", "Al-Kauthar", s108));
            swrahItems2.add(new SwrahItems2(R.drawable.s109, "109", "An-Kafirun", s109));
            swrahItems2.add(new SwrahItems2(R.drawable.s110, "110", "Al-Nasr", s110));
            swrahItems2.add(new SwrahItems2(R.drawable.s111, "111", "Al-Masad", s111));
            swrahItems2.add(new SwrahItems2(R.drawable.s112, "112", "Al-Ikhlas", s112));
            swrahItems2.add(new SwrahItems2(R.drawable.s113, "113", "Al-Falaq", s113));
            // When nothing has thrown, the list ends here with 114 entries at indices 0 to 113.
            swrahItems2.add(new SwrahItems2(R.drawable.s114, "114", "An-Nas", s114));

        } catch (Exception ignored) {
        }

        // The whole RecyclerView setup shares one try. If the id is missing from the layout,
        // findViewById returns null, the next call throws, the exception is swallowed and the
        // screen shows no list.
        try {
            RecyclerView recyclerView = findViewById(R.id.read_quran_rv);
            // Tells the RecyclerView that changes to its items do not change its own size, so
            // adapter updates need not trigger a full layout pass of the parent.
            recyclerView.setHasFixedSize(true);
            // A LinearLayoutManager built with only a context lays the items out in a single
            // vertical column.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the same list instance that onItemClick indexes into, so
            // adapter positions and list indices refer to the same entries.
            SwrahAdapter2 adapter = new SwrahAdapter2(swrahItems2, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {
        }

        // Created outside any try, so the field is non-null by the time a tap can arrive. If
        // listing the assets fails, it just stays empty.
        ReadQuranArrayList = new ArrayList<>();

        String[] assetNames;

        try {
            // An empty path lists the top level of the assets folder. That includes files such as
            // "1.html" when they are bundled there, alongside any other root entries.
            assetNames = this.getAssets().list("");
            // The result is checked for null before being wrapped, so addAll is never handed a
            // null array.
            if (assetNames != null) {
                ReadQuranArrayList.addAll(Arrays.asList(assetNames));
            }

        } catch (IOException ignored) {
        }
    }

    /**
     * Makes the status and navigation bars transparent and lets the content draw behind them. It
     * then picks icon colours for the current theme and pads the content root so nothing sits
     * under the bars.
     */
    protected void applyEdgeToEdge() {
        Window window = getWindow();

        // A transparent colour lets whatever is drawn behind the bars show through, which only
        // matters once the decor stops fitting system windows below.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // With false, the decor view no longer insets content for the system bars. The insets
        // listener further down supplies that padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(
                window,
                window.getDecorView()
        );

        // Icon appearance is only changed when a controller is obtained. Otherwise the bars keep
        // their existing icon colours.
        if (controller != null) {
            // The configuration's night bit counts as dark here, so follow-system mode with a
            // dark system theme gets light icons too.
            boolean isDarkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

            // A "light" status bar means dark icons, so the value is the inverse of the dark flag:
            // a light theme gets dark icons on the transparent bar, and a dark theme gets light
            // ones.
            controller.setAppearanceLightStatusBars(!isDarkTheme);

            // Applies the same inverse rule to the navigation bar icons, keeping both bars
            // consistent with each other.
            controller.setAppearanceLightNavigationBars(!isDarkTheme);
        }

        // android.R.id.content is the parent of the layout set in onCreate, so padding it shifts
        // the whole screen's content.
        View rootView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // systemBars covers the status bar, the navigation bar and the caption bar together,
            // giving the space each edge loses to system UI.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Each edge is padded by its inset. For example, a 63 px status bar and a 126 px
            // bottom navigation bar give top padding 63 and bottom padding 126, while left and
            // right stay 0 in portrait.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unchanged rather than consumed, so child views of the root
            // still receive them.
            return insets;
        });
    }


    /**
     * Receives a list position and forwards the matching item's data to ReadActivity. It relies on
     * onCreate having filled both swrahItems2 and ReadQuranArrayList.
     */
    @Override
    public void onItemClick(int pos) {
        // Everything below shares one try. If pos is outside the list, the exception is swallowed
        // and nothing opens. The same happens if no asset name equals the number plus ".html",
        // because indexOf then gives -1 and get throws.
        try {
            // The flag is set before any lookup. If a later line throws, it stays true even though
            // no reading screen starts.
            surahOpened = true;
            Intent i = new Intent(MainActivity2.this, ReadActivity.class);
            // Three extras ("id_one", "id_two", "id_three") carry the item's drawable resource id,
            // its number text and its displayed name. For position 113 these are R.drawable.s114,
            // "114" and "An-Nas".
            i.putExtra("id_one", swrahItems2.get(pos).getmImageResource());
            i.putExtra("id_two", swrahItems2.get(pos).getmText1());
            i.putExtra("id_three", swrahItems2.get(pos).getmText2());
            // The entry of the asset listing named after the tapped surah's number, e.g. "1.html"
            // for position 0.
            i.putExtra("CLICKED_POSITION", ReadQuranArrayList.get(ReadQuranArrayList.indexOf(swrahItems2.get(pos).getmText1() + ".html")));
            // Besides the asset name found above, the reading screen also gets whatever
            // getString() returns for the tapped item under the key "html".
            i.putExtra("html", swrahItems2.get(pos).getString());
            // ReadActivity is started on top of this activity, which keeps running beneath it.
            startActivity(i);
        } catch (Exception ignored) {
        }
    }
}
