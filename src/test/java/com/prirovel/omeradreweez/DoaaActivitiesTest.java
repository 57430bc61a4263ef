/*
 * Walks the supplication screens: the category list, the item list for one category, and the
 * detail screen. Each tap's intent is captured from the shadow and used to build the next
 * activity, so extras pass along the same way they would on a device. The tests also cover the
 * item list and detail screens started with no extras, the up arrow on all three screens, and the
 * item-name detail screen.
 */
package com.prirovel.omeradreweez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class DoaaActivitiesTest {

    private static String title(AppCompatActivity activity) {
        // Reads the custom action-bar title view that each screen inflates in place of the default
        // title.
        TextView title = activity.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title);
        return title.getText().toString();
    }

    private static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Clicks the row using a view built by the adapter. Nothing is launched: the shadow
        // records the started intent, and this returns it, or null if there is none.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingACategoryThenAnItemShowsTheItem() {
        DoaaMainActivity categories = Robolectric.buildActivity(DoaaMainActivity.class).setup().get();
        assertEquals("أدعية مأثورة وأذكار المسلم", title(categories));
        // The category list holds 19 entries. Position 12 is the travel category, whose 4 items
        // are checked next.
        assertEquals(19, ((ListView) categories.findViewById(R.id.DoaaMainListView)).getCount());

        Intent category = tap(categories, R.id.DoaaMainListView, 12);
        assertEquals(DoaaItemListActivity.class.getName(), category.getComponent().getClassName());
        // The item list is built from the captured intent, so it sees whatever category extra the
        // list put there.
        DoaaItemListActivity items = Robolectric.buildActivity(DoaaItemListActivity.class, category).setup().get();
        assertEquals("السفر", title(items));
        ListView itemList = items.findViewById(R.id.doaaItemListView);
        assertEquals(4, itemList.getCount());

        // Position 3 is the last of the 4 travel items; its name must reach the detail screen both
        // as body text and as title.
        Intent item = tap(items, R.id.doaaItemListView, 3);
        assertEquals(DoaaDetailActivity.class.getName(), item.getComponent().getClassName());
        DoaaDetailActivity detail = Robolectric.buildActivity(DoaaDetailActivity.class, item).setup().get();
        assertEquals("العودة من السفر", ((TextView) detail.findViewById(R.id.textView)).getText().toString());
        assertEquals("العودة من السفر", title(detail));
    }

    @Test
    public void itemListWithoutACategoryShowsTheFirst() {
        // With no category extra, the item list falls back to the first category: 19 items,
        // starting with the one checked at position 0.
        DoaaItemListActivity items = Robolectric.buildActivity(DoaaItemListActivity.class).setup().get();
        assertEquals("أذكار الصباح والمساء", title(items));
        ListView itemList = items.findViewById(R.id.doaaItemListView);
        assertEquals(19, itemList.getCount());
        assertEquals("آية الكرسي", itemList.getItemAtPosition(0));
    }

    @Test
    public void upArrowReturnsToThePreviousScreen() {
        // All three screens are built without extras. Each one must treat the up arrow as handled
        // and begin finishing.
        Activity[] screens = {
                Robolectric.buildActivity(DoaaMainActivity.class).setup().get(),
                Robolectric.buildActivity(DoaaItemListActivity.class).setup().get(),
                Robolectric.buildActivity(DoaaDetailActivity.class).setup().get()};
        for (Activity screen : screens) {
            assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void textViewDetailShowsItsItemNameOrNothing() {
        Intent named = new Intent(RuntimeEnvironment.getApplication(), TextViewDetailActivity.class)
                .putExtra("itemName", "دعاء السفر");
        TextViewDetailActivity detail = Robolectric.buildActivity(TextViewDetailActivity.class, named).setup().get();
        assertEquals("دعاء السفر", ((TextView) detail.findViewById(R.id.textViewDetail)).getText().toString());

        // Without the "itemName" extra the detail text is empty rather than some default.
        TextViewDetailActivity empty = Robolectric.buildActivity(TextViewDetailActivity.class).setup().get();
        assertEquals("", ((TextView) empty.findViewById(R.id.textViewDetail)).getText().toString());
    }
}
