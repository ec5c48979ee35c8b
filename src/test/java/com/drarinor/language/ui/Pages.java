package com.drarinor.language.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.xing.jcywjuzi.R;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the tests: the phrase import, opening a page, waiting on the app's threads. */
final class Pages {

    /** Imports the shipped language.txt, then the extra lines, as the splash does on first run. */
    static void importPhrases(String extraLines) throws Exception {
        new DataStoreBiz(RuntimeEnvironment.getApplication()).saveLanguageFile(new SequenceInputStream(
                RuntimeEnvironment.getApplication().getAssets().open("language.txt"), new ByteArrayInputStream(extraLines.getBytes("UTF-8"))));
    }

    /** Opens page `position` of the menu as MenuItemClickListener does. */
    static ActivityController<DetailActivity> openPage(int position, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(DetailActivity.EXRA_STRING_TYPENAME, title).putExtra(DetailActivity.EXRA_INT_POSITION, position);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    /** The row that the list's adapter binds for position, on screen or not. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The voice button of a row on screen. */
    static View voiceButton(DetailActivity page, int position) {
        ListView list = DetailActivity.getListView(page);
        return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.detail_item_voice_button);
    }

    /** Runs the main looper while another thread of the app works, until done holds or 10 s pass. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
