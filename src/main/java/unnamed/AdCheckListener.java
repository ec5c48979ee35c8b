/*
 * Takes the result of an ad check, stores the change flag and image URL in static fields of
 * MenuActivity, then has the activity's ad manager add the ad view to its container.
 */
package unnamed;

import com.drarinor.language.apk.view.ApkManage;
import com.drarinor.language.ui.MenuActivity;

public final class AdCheckListener implements ApkManage.OnCheckLinstenner {
    final MenuActivity activity;

    public AdCheckListener(MenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRecieve(boolean changeAd, String imgUrl) {
        MenuActivity.changeAd = changeAd;
        MenuActivity.adUrl = imgUrl;
        // Reads back the static flag just stored, so this call and later readers of
        // MenuActivity.changeAd use the same value.
        MenuActivity.getAdViewManager(activity).addAdView(MenuActivity.changeAd, imgUrl, MenuActivity.getAdContainer(activity), activity);
    }
}
