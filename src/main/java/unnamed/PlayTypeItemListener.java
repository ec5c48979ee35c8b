/*
 * Saves the tapped list position as the play type in shared preferences.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.drarinor.language.ui.view.SettingPopWindow;

public final class PlayTypeItemListener implements AdapterView.OnItemClickListener {
    final SettingPopWindow window;

    public PlayTypeItemListener(SettingPopWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position itself becomes the stored value, so list order sets the play-type numbers:
        // the second row stores 1.
        SettingPopWindow.getPreferences(window).edit().putInt("PREFERENCES_INT_PLAYTYPE", position).commit();
    }
}
