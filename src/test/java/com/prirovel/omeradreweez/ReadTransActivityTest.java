/*
 * Checks, under Robolectric, that each button on the ReadTransActivity chooser starts the matching
 * reader, and that the reader shows its bundled page in a locked-down WebView. openReader builds
 * the chooser, clicks a button, checks which class the started intent names, and starts that
 * screen from the same intent. The tests then inspect the reader's WebView through its shadow.
 * Index 0 stands for the Arabic reader and index 1 for the English one in every array and loop.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ReadTransActivityTest {
    /**
     * The three arrays run in parallel, so entry i of each belongs to reader i, and their order
     * must match the 0/1 choice made in openReader.
     */
    private static final int[] BUTTONS = {R.id.readQuranArabiBtn, R.id.readQuranEnglishBtn};
    private static final int[] WEB_VIEWS = {R.id.readQuranArabicWebView, R.id.readQuranEnglishWebView};
    private static final String[] PAGES = {"file:///android_asset/language_1.html", "file:///android_asset/language_2.html"};

    /** Taps the chooser's button and starts the reader it asks for. */
    private static ActivityController<? extends Activity> openReader(int reader) {
        ReadTransActivity chooser = Robolectric.buildActivity(ReadTransActivity.class).setup().get();
        chooser.findViewById(BUTTONS[reader]).performClick();
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        Class<? extends Activity> screen = reader == 0 ? QuranArabicActivity.class : QuranEnglishActivity.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passing the captured intent hands the reader the intent the chooser built, and setup
        // drives it through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static void assertOpensOnItsPage(int reader) {
        Activity activity = openReader(reader).get();
        WebView page = activity.findViewById(WEB_VIEWS[reader]);
        assertEquals(PAGES[reader], shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getJavaScriptEnabled());
        // A return of true means the listener consumes the long press.
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        // The default phone configuration expects a text zoom of 100, while tabletsGetLargerText
        // expects 160 on an 800x1280 dp screen.
        assertEquals(100, page.getSettings().getTextZoom());
    }

    @Test
    public void arabicButtonOpensTheArabicReader() {
        assertOpensOnItsPage(0);
    }

    @Test
    public void englishButtonOpensTheEnglishReader() {
        assertOpensOnItsPage(1);
    }

    @Test
    public void backStepsThroughPagesBeforeClosing() {
        for (int reader = 0; reader < 2; reader++) {
            Activity activity = openReader(reader).get();
            WebView page = activity.findViewById(WEB_VIEWS[reader]);
            // The shadow's history flag picks the branch: with history, back calls goBack once and
            // the activity stays open, and without history, back finishes it.
            shadowOf(page).setCanGoBack(true);
            activity.onBackPressed();
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            assertFalse(activity.isFinishing());

            shadowOf(page).setCanGoBack(false);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletsGetLargerText() {
        for (int reader = 0; reader < 2; reader++) {
            WebView page = openReader(reader).get().findViewById(WEB_VIEWS[reader]);
            assertEquals(160, page.getSettings().getTextZoom());
        }
    }

    @Test
    public void closingTheReaderTearsItsWebViewDown() {
        for (int reader = 0; reader < 2; reader++) {
            ActivityController<? extends Activity> controller = openReader(reader);
            WebView page = controller.get().findViewById(WEB_VIEWS[reader]);
            controller.pause().stop().destroy();
            // Destroying the activity must both destroy the WebView and detach it from its parent.
            assertTrue(shadowOf(page).wasDestroyCalled());
            assertNull(page.getParent());
        }
    }
}
