/*
 * Runs the phrase flow: the splash's first-run import and its later import-free start, the menu's
 * one row per 20 phrases, a partly filled last page, and a page's rows and back button. The
 * shipped language.txt holds 40 phrases, which sets the counts below.
 */
package com.drarinor.language.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.xing.jcywjuzi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    /**
     * Records started activities; peekNextStartedActivity leaves the intent queued and
     * getNextStartedActivity takes it.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * Robolectric gives each test a fresh application, so the database and preferences start
     * empty.
     */
    private final DataStoreBiz dataStore = new DataStoreBiz(RuntimeEnvironment.getApplication());

    @Test
    public void firstRunImportsOnceAndOpensTheMenuOnce() throws Exception {
        Robolectric.buildActivity(WelecomActivity.class).setup();
        // Runs the main looper while the import thread works, until the menu's intent is queued.
        Pages.settle(() -> app.peekNextStartedActivity() != null);

        assertTrue(dataStore.getSharedPreferences().getBoolean("PREFERENCES_IS_SAVE_FINISHED", false));
        // All 40 shipped phrases were stored, and the import set its done flag.
        assertEquals(40, dataStore.getLanguageCount());
        assertEquals(MenuActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Well past the splash's 2 s wait: a second start of the menu would be queued by now.
        Pages.idleFor(2500);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void laterRunSkipsTheImportAndOpensTheMenuAfterTwoSeconds() {
        // Marks the import done, so the splash only waits.
        dataStore.getSharedPreferences().edit().putBoolean("PREFERENCES_IS_SAVE_FINISHED", true).commit();
        WelecomActivity splash = Robolectric.buildActivity(WelecomActivity.class).setup().get();

        // At 1.9 s nothing has started; by 2.1 s the menu has and the splash is finishing.
        Pages.idleFor(1900);
        assertNull(app.getNextStartedActivity());
        Pages.idleFor(200);
        assertEquals(MenuActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No rows show the import was skipped.
        assertEquals(0, dataStore.getLanguageCount());
    }

    @Test
    public void menuHasARowPerPageAndOpensThePage() throws Exception {
        Pages.importPhrases("");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listView);

        // 40 phrases at 20 a page make 2 rows.
        assertEquals(2, list.getAdapter().getCount());
        View row = Pages.row(list, 1);
        // Row 1 shows its range, 20-40, and its number, Part 2.
        assertEquals("20-40", ((TextView) row.findViewById(R.id.menu_item_name_textView)).getText().toString());
        assertEquals("Part 2", ((TextView) row.findViewById(R.id.menu_item_number_textView)).getText().toString());
        // The row's title and position reach the page as the intent's extras.
        list.performItemClick(row, 1, 1);
        Intent intent = app.getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20-40", intent.getStringExtra(DetailActivity.EXRA_STRING_TYPENAME));
        assertEquals(1, intent.getIntExtra(DetailActivity.EXRA_INT_POSITION, -1));
    }

    @Test
    public void partialLastPageGetsItsRowAndItsPhrases() throws Exception {
        // Five lines with empty spellings bring the total to 45, so a third page holds 5.
        Pages.importPhrases("One.\t一。\t\t\tMore\tvoice0.mp3\nTwo.\t二。\t\t\tMore\tvoice1.mp3\nThree.\t三。\t\t\tMore\tvoice2.mp3\n"
                + "Four.\t四。\t\t\tMore\tvoice3.mp3\nFive.\t五。\t\t\tMore\tvoice4.mp3\n");
        ListView menuList = Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.listView);

        assertEquals(3, menuList.getAdapter().getCount());
        // The last range ends at the real count, 45, not at 60.
        assertEquals("40-45", menuList.getAdapter().getItem(2));
        ListView pageList = DetailActivity.getListView(Pages.openPage(2, "40-45").get());
        assertEquals(5, pageList.getAdapter().getCount());
        // Row 4 of page 2 is the 45th phrase, the last extra line.
        assertEquals("Five.", ((TextView) Pages.row(pageList, 4).findViewById(R.id.detail_item_text1_textView)).getText().toString());
    }

    @Test
    public void pageListsItsPhrasesAndBackClosesIt() throws Exception {
        Pages.importPhrases("");
        DetailActivity page = Pages.openPage(0, "0-20").get();
        ListView list = DetailActivity.getListView(page);

        assertEquals("0-20", ((TextView) page.findViewById(R.id.detail_title_textView)).getText().toString());
        // Page 0 holds the first 20 phrases in file order.
        assertEquals(20, list.getAdapter().getCount());
        View first = Pages.row(list, 0);
        assertEquals("Hello!", ((TextView) first.findViewById(R.id.detail_item_text1_textView)).getText().toString());
        assertEquals("你好！", ((TextView) first.findViewById(R.id.detail_item_text2_textView)).getText().toString());
        assertEquals("heh-LOH", ((TextView) first.findViewById(R.id.detail_item_text3_textView)).getText().toString());
        // "My name is Tom." has no spelling line.
        assertEquals(View.GONE, Pages.row(list, 6).findViewById(R.id.detail_item_text3_textView).getVisibility());
        // The back button finishes the page.
        page.findViewById(R.id.detail_back_button).performClick();
        assertTrue(page.isFinishing());
    }
}
