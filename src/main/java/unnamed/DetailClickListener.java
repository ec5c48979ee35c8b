package unnamed;

import android.view.View;

import com.drarinor.language.ui.DetailActivity;
import com.xdad.R;

public final class DetailClickListener implements View.OnClickListener {
    final DetailActivity activity;

    public DetailClickListener(DetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is ignored.
        switch (v.getId()) {
            case R.color.alert_dialog_confirm_btn_right_text_color:
                activity.finish();
                break;

            case R.color.alert_dialog_confirm_solid_color:
                // Opens the settings window under button1, shifted 10 px right and 15 px down.
                DetailActivity.getSettingPopWindow(activity).showAsDropDown(DetailActivity.getButton1(activity), 10, 15);
                break;

        }
    }
}
