/*
 * Keeps the detail list in step with playback events. When an item starts playing, its row's voice
 * toggle is checked, and when it stops, the toggle is cleared. For play type 1, a stop also
 * focuses the list and selects and scrolls to that item. Both events find the row through
 * findItemView, which reaches only rows now on screen. Resume, pause and progress events do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ToggleButton;

import com.drarinor.language.manager.biz.IMusicPlay;
import com.drarinor.language.ui.DetailActivity;
import com.xing.jcywjuzi.R;

public final class MusicStateListener implements IMusicPlay.OnImusicStateChangeLitenner {
    final DetailActivity activity;

    public MusicStateListener(DetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStop(int id) {
        View view = findItemView(id);

        if (view != null) {
            ToggleButton stopButton = view.findViewById(R.id.detail_item_voice_button);
            stopButton.setChecked(false);
        }

        // This runs even when the stopped row is off screen, so the list still scrolls to it.
        if (DetailActivity.getPlayType(activity) == 1) {
            DetailActivity.getListView(activity).requestFocus();
            DetailActivity.getListView(activity).setSelection(id);
            DetailActivity.getListView(activity).smoothScrollToPosition(id);
        }
    }

    @Override
    public void onSetCurrent(int current, int total) {
    }

    @Override
    public void onResume(int id) {
    }

    @Override
    public void onPlay(int id) {
        View view = findItemView(id);
        ToggleButton playButton = null;

        if (view != null) {
            playButton = view.findViewById(R.id.detail_item_voice_button);
        }

        if (playButton != null) {
            playButton.setChecked(true);
        }
    }

    // Maps an adapter position to its currently visible row, or null if it is off screen.
    private View findItemView(int id) {
        View view = null;

        // Turns the position into a child index. Example: id 12, first visible position 10, one
        // header: 12 - (10 - 1) = 3, so the fourth visible child is used.
        id = id - (DetailActivity.getListView(activity).getFirstVisiblePosition() - DetailActivity.getListView(activity).getHeaderViewsCount());
        if (id >= 0 && id < DetailActivity.getListView(activity).getChildCount()) {
            view = DetailActivity.getListView(activity).getChildAt(id);
        }

        return view;
    }

    @Override
    public void onPause(int id) {
    }
}
