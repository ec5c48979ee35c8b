/*
 * Forwards every seek bar progress change to the window's player through setCurrent; touch start
 * and stop are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import com.drarinor.language.ui.view.PlayPopWindow;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayPopWindow window;

    public SeekBarListener(PlayPopWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for code-driven changes too, since fromUser is not checked; ProgressHandler
        // detaches this listener while it sets progress.
        PlayPopWindow.getMusicPlay(window).setCurrent(progress);
    }
}
