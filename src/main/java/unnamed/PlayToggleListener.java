/*
 * Maps the play toggle's checked state to playback: checking resumes the window's player and
 * unchecking pauses it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.drarinor.language.ui.view.PlayPopWindow;

public final class PlayToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PlayPopWindow window;

    public PlayToggleListener(PlayPopWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // ProgressHandler detaches this listener while it unchecks the toggle near track end, so
        // that change does not call pause.
        if (isChecked) {
            PlayPopWindow.getMusicPlay(window).resume();
        } else {
            PlayPopWindow.getMusicPlay(window).pause();
        }
    }
}
