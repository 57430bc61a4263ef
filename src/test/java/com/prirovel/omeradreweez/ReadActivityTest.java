/*
 * Covers the Quran reading screens: the surah list that starts the reader, the reader's web page
 * and header image, its app bar that hides after a delay, its scroll-offset bookmark, and its menu
 * links and sharing. tapSurah builds a fresh list activity, taps a row and returns the intent it
 * started; the reader is then built from that intent, as it would be on a device. Menu items are
 * chosen by inflating the reader's menu into a fresh Menu. The looper is advanced to let delayed
 * work such as the app-bar hide and the bookmark scroll run.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps row position of the surah list and returns the intent it starts. */
    private static Intent tapSurah(int position) {
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.read_quran_rv);
        // The row must be scrolled to and laid out by idling, or findViewHolderForAdapterPosition
        // returns null for rows off screen.
        rows.scrollToPosition(position);
        idle(0);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static ReadActivity openFirstSurah() {
        return Robolectric.buildActivity(ReadActivity.class, tapSurah(0)).setup().get();
    }

    private static void select(ReadActivity reader, int itemId) {
        Menu menu = new PopupMenu(reader, reader.findViewById(R.id.toolbar)).getMenu();
        reader.onCreateOptionsMenu(menu);
        reader.onOptionsItemSelected(menu.findItem(itemId));
    }

    @Test
    public void tappingASurahOpensItsPageInTheReader() {
        // Position 17 is surah 18. Its extras carry the number "18", the name "Al-Kahf" and the
        // page "18.html", which the reader loads from the asset folder.
        Intent intent = tapSurah(17);
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("18", intent.getStringExtra("id_two"));
        assertEquals("Al-Kahf", intent.getStringExtra("id_three"));
        assertEquals("18.html", intent.getStringExtra("CLICKED_POSITION"));

        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        WebView page = reader.findViewById(R.id.readQuranWebView);
        assertEquals("file:///android_asset/18.html", shadowOf(page).getLastLoadedUrl());
        ImageView header = reader.findViewById(R.id.myImage);
        assertEquals(R.drawable.s18, shadowOf(header.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theListShowsEverySurahWithImageNumberAndName() {
        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.read_quran_rv);
        assertEquals(114, rows.getAdapter().getItemCount());
        // The last row, 113, must show number 114, its English name and drawable s114.
        rows.scrollToPosition(113);
        idle(0);
        android.view.View last = rows.findViewHolderForAdapterPosition(113).itemView;
        assertEquals("114", ((TextView) last.findViewById(R.id.indexTextView)).getText().toString());
        assertEquals("An-Nas", ((TextView) last.findViewById(R.id.englishTextView)).getText().toString());
        ImageView image = last.findViewById(R.id.arabicImageView);
        assertEquals(R.drawable.s114, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAppBarHidesAfterTenSecondsAndScrollingUpShowsIt() {
        ReadActivity reader = openFirstSurah();
        AppBarLayout appBar = reader.findViewById(R.id.appBarLayout);
        // The app bar stays at top 0 through 9 s. By 11 s it is moved up by its full scroll range,
        // so it hides between those two checks.
        assertEquals(0, appBar.getTop());
        idle(9_000);
        assertEquals(0, appBar.getTop());
        idle(2_000);
        assertEquals(-appBar.getTotalScrollRange(), appBar.getTop());
        // A positive scroll range keeps the hidden check from passing when the bar is never
        // actually moved.
        assertTrue(appBar.getTotalScrollRange() > 0);

        WebView page = reader.findViewById(R.id.readQuranWebView);
        // Scrolling from 500 back up to 400 is an upward scroll, and within a second the bar must
        // be back at top 0.
        page.scrollTo(0, 500);
        page.scrollTo(0, 400);
        idle(1_000);
        assertEquals(0, appBar.getTop());
    }

    @Test
    public void bookmarkSavesAndRestoresTheScrollOffset() {
        ReadActivity reader = openFirstSurah();
        WebView page = reader.findViewById(R.id.readQuranWebView);
        // Saving stores the 1,234 px offset under "webViewScrollY" in the "AudioPlayerPrefs"
        // preferences; loading after a scroll to 0 must restore it once the looper runs.
        page.scrollTo(0, 1234);
        select(reader, R.id.menu_save_bookmark);
        assertEquals("Bookmark saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(1234, reader.getSharedPreferences("AudioPlayerPrefs", Context.MODE_PRIVATE)
                .getInt("webViewScrollY", -1));

        page.scrollTo(0, 0);
        select(reader, R.id.menu_load_bookmark);
        idle(0);
        assertEquals("Bookmark loaded!", ShadowToast.getTextOfLatestToast());
        assertEquals(1234, page.getScrollY());
    }

    @Test
    public void loadingWithNoBookmarkGoesToTheTop() {
        // No bookmark was saved in this fresh reader, so loading must scroll to 0 rather than keep
        // the 800 px offset.
        ReadActivity reader = openFirstSurah();
        WebView page = reader.findViewById(R.id.readQuranWebView);
        page.scrollTo(0, 800);
        select(reader, R.id.menu_load_bookmark);
        idle(0);
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void menuLinksOpenWhenOnlineAndShareSendsTheText() {
        ReadActivity reader = openFirstSurah();
        Device.online(reader);
        Device.installBrowser(reader);

        select(reader, R.id.privacy_policy);
        // The reader's privacy link is a different address from the one the home screen opens.
        assertEquals("https://privacy.example/privacypolicy.html",
                shadowOf(reader).getNextStartedActivity().getDataString());
        select(reader, R.id.rate_the_app);
        assertEquals(Intent.ACTION_VIEW, shadowOf(reader).getNextStartedActivity().getAction());
        select(reader, R.id.share);
        Intent share = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(reader.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuLinksShowNoInternetDialogWhenOffline() {
        ReadActivity reader = openFirstSurah();
        Device.offline(reader);
        Device.installBrowser(reader);

        // Offline, each link starts nothing and shows its own offline message in a dialog.
        select(reader, R.id.privacy_policy);
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals(reader.getString(R.string.off_line_privacy_Policy_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        select(reader, R.id.rate_the_app);
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals(reader.getString(R.string.offline_rate_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
