/*
 * When the play pop-up is dismissed, stops its music player and then releases the window's
 * resources.
 */
package unnamed;

import android.widget.PopupWindow;

import com.drarinor.language.ui.view.PlayPopWindow;

public final class PlayPopWindowDismissListener implements PopupWindow.OnDismissListener {
    final PlayPopWindow window;

    public PlayPopWindowDismissListener(PlayPopWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onDismiss() {
        // Playback is stopped before releaseResources runs.
        PlayPopWindow.getMusicPlay(window).stop();
        PlayPopWindow.releaseResources(window);
    }
}
