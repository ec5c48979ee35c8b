/*
 * Watches shared preferences for the play-type key. On a change it stores the new int in the
 * activity and passes it on to the activity's music player.
 */
package unnamed;

import android.content.SharedPreferences;

import com.drarinor.language.ui.DetailActivity;

public final class PlayTypeChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final DetailActivity activity;

    public PlayTypeChangeListener(DetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("PREFERENCES_INT_PLAYTYPE")) {
            // Default 0 applies if the key has no value. The player gets the value read back from
            // the activity, so both hold the same number.
            DetailActivity.setPlayType(activity, sharedPreferences.getInt(key, 0));
            DetailActivity.getMusicPlay(activity).setPlayType(DetailActivity.getPlayType(activity));
        }
    }
}
