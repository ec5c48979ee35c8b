/*
 * Refreshes the play window's progress display on each message. It reads total and current time in
 * milliseconds from the player, shows the seek bar as a percentage and the time text as
 * mm:ss/mm:ss, and sets the play toggle near the start and end of the track. While the window
 * reports it is running, it reposts itself every 500 ms, so one first message starts a loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.drarinor.language.ui.view.PlayPopWindow;

public final class ProgressHandler extends Handler {
    final PlayPopWindow window;

    public ProgressHandler(PlayPopWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void handleMessage(Message msg) {
        // The listener is detached so setProgress below does not call setCurrent and seek the
        // player.
        PlayPopWindow.getSeekBar(window).setOnSeekBarChangeListener(null);

        int total = PlayPopWindow.getMusicPlay(window).getTotalTime();
        int current = PlayPopWindow.getMusicPlay(window).getCurrentTime();

        // Near the end of the track: uncheck the toggle without triggering its listener
        if (current + 510 > total) {
            PlayPopWindow.getPlayToggle(window).setOnCheckedChangeListener(null);
            PlayPopWindow.getPlayToggle(window).setChecked(false);
            PlayPopWindow.getPlayToggle(window).setOnCheckedChangeListener(PlayPopWindow.getPlayToggleListener(window));
        }

        // Within the first 510 ms of a playing track the toggle is checked with its listener
        // attached, which may call resume.
        if (current < 510 && PlayPopWindow.getMusicPlay(window).isPlaying()) {
            PlayPopWindow.getPlayToggle(window).setChecked(true);
        }

        // Example: current 30000, total 120000 gives 25.
        int progress = (int) (100.0 * current / total);
        PlayPopWindow.getSeekBar(window).setProgress(progress);

        total = total / 1000;

        current = current / 1000;

        // The listener is reattached only after setProgress, so user drags seek again.
        PlayPopWindow.getSeekBar(window).setOnSeekBarChangeListener(PlayPopWindow.getSeekBarListener(window));

        String currentString = formatTime(current);
        String totalString = formatTime(total);
        PlayPopWindow.getTimeText(window).setText(currentString + "/" + totalString);

        if (PlayPopWindow.isRunning(window)) {
            PlayPopWindow.getProgressHandler(window).sendEmptyMessageDelayed(0, 500);
        }
    }

    /**
     * Formats seconds as two-digit minutes and seconds, e.g. 75 gives 01:15; 100 minutes or more
     * give three digits.
     */
    private static String formatTime(int time) {
        StringBuilder sb = new StringBuilder();

        int minute = time / 60;
        int second = time % 60;

        if (minute < 10) {
            sb.append("0");
        }

        sb.append(minute);
        sb.append(":");

        if (second < 10) {
            sb.append("0");
        }

        sb.append(second);

        return sb.toString();
    }
}
