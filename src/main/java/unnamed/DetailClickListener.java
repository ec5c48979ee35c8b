/*
 * Handles taps on the detail screen's buttons. The back button closes the activity, and the
 * settings button opens the settings pop-up anchored below that button. Clicks on views with any
 * other id do nothing.
 */
package unnamed;

import android.view.View;

import com.drarinor.language.ui.DetailActivity;
import com.xing.jcywjuzi.R;

public final class DetailClickListener implements View.OnClickListener {
    final DetailActivity activity;

    public DetailClickListener(DetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switching on the view id lets one listener instance serve both buttons.
        switch (v.getId()) {
            case R.id.detail_back_button:
                activity.finish();
                break;

            case R.id.detail_setting_button:
                // Opens the settings window under the settings button, shifted 10 px right and 15 px down.
                DetailActivity.getSettingPopWindow(activity).showAsDropDown(DetailActivity.getSettingButton(activity), 10, 15);
                break;

        }
    }
}
