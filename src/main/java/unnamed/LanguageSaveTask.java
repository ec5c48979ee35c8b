/*
 * Copies the bundled language.txt asset into the data store, then records in preferences that the
 * save finished. It then marks the welcome activity and sends message 0 to its handler.
 */
package unnamed;

import com.drarinor.language.ui.WelecomActivity;

import java.io.InputStream;

public final class LanguageSaveTask implements Runnable {
    final WelecomActivity activity;

    public LanguageSaveTask(WelecomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            InputStream is = activity.getAssets().open("language.txt");
            WelecomActivity.getDataStore(activity).saveLanguageFile(is);
            // The flag is written only after saveLanguageFile returns, so a failure there leaves
            // it unset.
            WelecomActivity.getPreferences(activity).edit().putBoolean("PREFERENCES_IS_SAVE_FINISHED", true).commit();
            WelecomActivity.setWaiting(activity);
            WelecomActivity.getHandler(activity).sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
