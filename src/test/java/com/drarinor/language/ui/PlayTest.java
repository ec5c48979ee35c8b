/*
 * Drives phrase playback on a detail page, where the shadow media player reports a fixed clip
 * length, and checks that a row's voice toggle, the pop-up player and the music service stay in
 * step. Each test imports phrases, opens the first page and reaches the player through the list
 * adapter. Time moves only through Pages.idleFor, so each asserted position follows from the clip
 * length and the idled milliseconds.
 */
package com.drarinor.language.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.drarinor.language.manager.biz.IMusicPlay;
import com.drarinor.language.ui.adapter.DetailAdapter;
import com.drarinor.language.ui.view.PlayPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private DetailActivity openFirstPage(int clipMillis) throws Exception {
        // Every data source prepares with no delay and reports clipMillis as its duration. The
        // time text and seek positions below are measured against that duration.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(clipMillis, 0));
        Pages.importPhrases("");
        return Pages.openPage(0, "0-20").get();
    }

    private static PlayPopWindow player(DetailActivity page) {
        return DetailAdapter.getPlayWindow((DetailAdapter) DetailActivity.getListView(page).getAdapter());
    }

    @Test
    public void voiceButtonPlaysThePhraseInThePlayer() throws Exception {
        DetailActivity page = openFirstPage(3000);
        IMusicPlay music = DetailActivity.getMusicPlay(page);
        PlayPopWindow player = player(page);
        CompoundButton rowToggle = (CompoundButton) Pages.voiceButton(page, 1);

        rowToggle.performClick();
        Pages.idleFor(0);
        assertTrue(player.isShowing());
        assertTrue(music.isPlaying());
        assertTrue(rowToggle.isChecked());
        assertEquals("00:00/00:03", PlayPopWindow.getTimeText(player).getText().toString());

        PlayPopWindow.getPlayToggle(player).performClick();
        assertFalse(music.isPlaying());
        PlayPopWindow.getPlayToggle(player).performClick();
        assertTrue(music.isPlaying());

        SeekBar seekBar = PlayPopWindow.getSeekBar(player);
        // Progress 50 lands at 1500 ms, half of the 3000 ms clip; the listener is called directly
        // with fromUser true, as a drag would call it.
        PlayPopWindow.getSeekBarListener(player).onProgressChanged(seekBar, 50, true);
        Pages.idleFor(0);
        assertEquals(1500, music.getCurrentTime());

        // Play type 0: the end of the clip stops playback at that phrase.
        Pages.idleFor(1600);
        // 1500 ms plus 1600 ms passes the 3000 ms end, so playback, the row toggle and the player
        // toggle have all dropped.
        assertFalse(music.isPlaying());
        assertFalse(rowToggle.isChecked());
        assertFalse(PlayPopWindow.getPlayToggle(player).isChecked());

        // The player's toggle plays the ended clip again.
        PlayPopWindow.getPlayToggle(player).performClick();
        assertTrue(music.isPlaying());

        rowToggle.performClick();
        assertTrue(music.isPlaying());
        // Dismissing the player both stops playback and unchecks the row's toggle.
        player.dismiss();
        assertFalse(music.isPlaying());
        assertFalse(rowToggle.isChecked());
    }

    @Test
    public void timeTextCountsThousandMillisecondsASecond() throws Exception {
        DetailActivity page = openFirstPage(65000);
        PlayPopWindow player = player(page);

        Pages.voiceButton(page, 0).performClick();
        // At 30700 ms the time shows 00:30, so part seconds are dropped, and 65000 ms shows as
        // 01:05.
        Pages.idleFor(30700);
        assertEquals("00:30/01:05", PlayPopWindow.getTimeText(player).getText().toString());
    }
}
