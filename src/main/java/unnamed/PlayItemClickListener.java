/*
 * On a tap, reads the item position stored in the clicked view's tag, shows the adapter's play
 * window at the bottom centre of the activity's R.id.layout view, and starts playing that
 * position.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.drarinor.language.ui.adapter.DetailAdapter;
import com.xing.jcywjuzi.R;

public final class PlayItemClickListener implements View.OnClickListener {
    final DetailAdapter adapter;

    public PlayItemClickListener(DetailAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer; unboxing a null tag throws NullPointerException.
        int position = (Integer) v.getTag();
        DetailAdapter.getPlayWindow(adapter).showAtLocation((View) DetailAdapter.getActivity(adapter).findViewById(R.id.layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        DetailAdapter.getPlayWindow(adapter).play(position);
    }
}
