/*
 * Exercises the home screen: its five entries and the screens they open, the day/dark switch, the
 * web readers in night mode, outside links online, offline and with no browser, sharing, the ad
 * retry cleanup, the consent reset message and double-back to exit. Each test gets a freshly set
 * up activity. After each test the global night mode and the static dark flag are reset, because
 * both live beyond one activity. Options-menu items are chosen by inflating the activity's menu
 * into a fresh Menu and passing the item to onOptionsItemSelected.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {
    /**
     * The order matters: the names array in startsOnTheHomeScreen and the screens array in
     * eachEntryOpensItsScreenWhole match these ids index by index.
     */
    private static final int[] ENTRIES = {R.id.athan, R.id.listen, R.id.read, R.id.readTrans, R.id.duaa};

    private ActivityController<LaunchingActivity> controller;
    private LaunchingActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(LaunchingActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetNightMode() {
        // Both values are static, so without this reset a dark-mode test would leak into later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        LaunchingActivity.isDarkModeOn = false;
    }

    private Menu menu() {
        // A PopupMenu is used only to get an empty Menu that the activity's options menu can be
        // inflated into.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.ourApps)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private void select(int itemId) {
        Menu menu = menu();
        activity.onOptionsItemSelected(menu.findItem(itemId));
    }

    @Test
    public void startsOnTheHomeScreen() {
        for (int id : new int[] {R.id.radioDayMode, R.id.radioDarkMode, R.id.ourApps}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        int[] names = {R.string.athan, R.string.listen, R.string.read, R.string.read_trans, R.string.duaa};
        for (int i = 0; i < ENTRIES.length; i++) {
            View entry = activity.findViewById(ENTRIES[i]);
            assertTrue(entry.isShown());
            ArrayList<View> found = new ArrayList<>();
            View block = (View) entry.getParent();
            // The search is limited to the entry's parent, and exactly one view there must carry
            // the label text.
            block.findViewsWithText(found, activity.getString(names[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            assertTrue(found.get(0).isShown());
        }
    }

    @Test
    public void eachEntryOpensItsScreenWhole() {
        Class<?>[] screens = {AthanActivity.class, ListenActivity.class, MainActivity2.class,
                ReadTransActivity.class, DoaaMainActivity.class};
        for (int i = 0; i < ENTRIES.length; i++) {
            activity.findViewById(ENTRIES[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building each started screen from its intent checks that it sets up without throwing
            // and has a content view.
            assertNotNull(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started)
                    .setup().get().findViewById(android.R.id.content));
        }
    }

    @Test
    public void dayDarkChoiceSetsNightModeAndFlag() {
        activity.findViewById(R.id.radioDarkMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(LaunchingActivity.isDarkModeOn);

        activity.findViewById(R.id.radioDayMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(LaunchingActivity.isDarkModeOn);
    }

    @Test
    public void webReadersOpenInDarkMode() {
        activity.findViewById(R.id.radioDarkMode).performClick();
        // Idling lets the posted night-mode change take effect before the readers are built.
        shadowOf(Looper.getMainLooper()).idle();
        Intent surah = new Intent(activity, ReadActivity.class).putExtra("html", "file:///android_asset/1.html");
        assertOpensInNightMode(Robolectric.buildActivity(ReadActivity.class, surah).setup().get(),
                R.id.readQuranWebView, "file:///android_asset/1.html");
        assertOpensInNightMode(Robolectric.buildActivity(QuranArabicActivity.class).setup().get(),
                R.id.readQuranArabicWebView, "file:///android_asset/language_1.html");
        assertOpensInNightMode(Robolectric.buildActivity(QuranEnglishActivity.class).setup().get(),
                R.id.readQuranEnglishWebView, "file:///android_asset/language_2.html");
    }

    private static void assertOpensInNightMode(android.app.Activity reader, int webView, String url) {
        // Only the night bits of uiMode are compared, so other UI mode flags do not matter.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                reader.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(url, shadowOf((WebView) reader.findViewById(webView)).getLastLoadedUrl());
    }

    @Test
    public void linksOpenInTheBrowserWhenOnline() {
        Device.online(activity);
        Device.installBrowser(activity);

        activity.findViewById(R.id.ourApps).performClick();
        Intent ourApps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ourApps.getAction());
        // Only the prefix is fixed; the developer id after it is not checked.
        assertTrue(ourApps.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        select(R.id.privacy_policy);
        assertEquals("https://developer.example/privacypolicy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());

        select(R.id.rate_the_app);
        assertEquals("https://play.google.com/store/apps/details?id=com.prirovel.omeradreweez",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void linksWithoutABrowserShowAToast() {
        Device.online(activity);
        activity.findViewById(R.id.ourApps).performClick();
        // Online but with no browser installed, nothing is started and a toast says no app was
        // found.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No app found to open the Play Store.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksShowNoInternetDialogWhenOffline() {
        Device.offline(activity);
        Device.installBrowser(activity);

        activity.findViewById(R.id.ourApps).performClick();
        assertNoInternet(R.string.off_line_our_apps_message);
        // Each menu item shows its own offline message under the same "No Internet" title.
        select(R.id.privacy_policy);
        assertNoInternet(R.string.off_line_privacy_Policy_message);
        select(R.id.rate_the_app);
        assertNoInternet(R.string.offline_rate_message);
    }

    private void assertNoInternet(int message) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No Internet", dialog.getTitle().toString());
        assertEquals(activity.getString(message), dialog.getMessage().toString());
        // The dialog is dismissed before the next action opens its own.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    @Test
    public void shareSendsTheShareText() {
        select(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closingStopsTheAdRetries() {
        // No interstitial ever loads here, so a retry is pending when the screen closes.
        controller.pause().stop().destroy();
        // Two minutes covers any retry delay. A next-task time of zero means nothing is left on
        // the main looper, so destroy must have cancelled the pending retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void resetConsentSaysItIsNotRequired() {
        select(R.id.action_reset_consent);
        assertEquals("Consent is not required in this region.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The clock is advanced ten seconds first, so the first press is not measured as falling
        // within two seconds of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 1,500 ms is inside the 2,000 ms window, so the second press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAgainAfterTwoSecondsOnlyShowsTheHint() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // 2,500 ms is outside the window, so the second press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Clearing the toasts proves the hint checked below came from the second press.
        ShadowToast.reset();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
    }
}
