/*
 * Checks the detail page's play-type setting from end to end. Choosing the second entry in the
 * setting pop-up stores it in shared preferences and applies it to the open page. A finished
 * phrase then hands playback to the next row, and a page opened later shows the choice checked.
 */
package com.drarinor.language.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.ListView;

import com.drarinor.language.manager.biz.imp.DataStoreBiz;
import com.xing.jcywjuzi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static ListView settingList(DetailActivity page) {
        return DetailActivity.getSettingPopWindow(page).getContentView().findViewById(R.id.setting_listView);
    }

    @Test
    public void playOnIsSavedAppliedAndReachesTheNextPhrase() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
        Pages.importPhrases("");
        DetailActivity page = Pages.openPage(0, "0-20").get();
        // With nothing saved, the list checks entry 0, the play type that stops at the end of a
        // phrase.
        assertEquals(0, settingList(page).getCheckedItemPosition());

        page.findViewById(R.id.detail_setting_button).performClick();
        assertTrue(DetailActivity.getSettingPopWindow(page).isShowing());
        settingList(page).performItemClick(null, 1, 1);
        assertEquals(1, new DataStoreBiz(RuntimeEnvironment.getApplication()).getSharedPreferences().getInt("PREFERENCES_INT_PLAYTYPE", 0));
        assertEquals(1, DetailActivity.getPlayType(page));

        CompoundButton first = (CompoundButton) Pages.voiceButton(page, 0);
        first.performClick();
        // The clip lasts 1000 ms, so 1100 ms of idling passes the first phrase's end, and play
        // type 1 moves playback on to row 1.
        Pages.idleFor(1100);
        assertTrue(DetailActivity.getMusicPlay(page).isPlaying());
        assertFalse(first.isChecked());
        assertTrue(((CompoundButton) Pages.voiceButton(page, 1)).isChecked());

        // A page opened again shows the saved choice checked.
        assertEquals(1, settingList(Pages.openPage(1, "20-40").get()).getCheckedItemPosition());
    }
}
