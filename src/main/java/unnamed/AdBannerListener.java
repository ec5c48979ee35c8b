/*
 * Reacts to ad callbacks for a banner by making its container visible once an ad arrives. Every
 * other callback, a failed load included, leaves the container as it was.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.drarinor.language.ui.view.AdViewManager;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public final class AdBannerListener implements AdListener {
    final AdViewManager adViewManager;
    /**
     * The ad area to reveal; this listener only ever sets it visible and never hides it.
     */
    private final ViewGroup container;

    public AdBannerListener(AdViewManager adViewManager, ViewGroup container) {
        super();
        this.adViewManager = adViewManager;
        this.container = container;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
    }

    @Override
    public void onDismissScreen(Ad ad) {
    }

    @Override
    public void onLeaveApplication(Ad ad) {
    }

    @Override
    public void onPresentScreen(Ad ad) {
    }
}
