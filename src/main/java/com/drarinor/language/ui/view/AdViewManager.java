package com.drarinor.language.ui.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import unnamed.AdBannerListener;
import unnamed.AdWebViewClient;

/**
 * Puts one ad into a screen's ad container: the web image that the version check named, or else a
 * banner. The container stays hidden until the ad's listener shows it.
 */
public class AdViewManager {

	private AdView	adView;
	private WebView	webView;

	public void addAdView( boolean changeAd, String adUrl, ViewGroup container, Activity activity ) {

		if (changeAd && adUrl != null) {
			webView = new WebView(activity);
			webView.setWebViewClient(new AdWebViewClient(this, container));
			container.addView(webView);
			webView.loadUrl(adUrl);
		} else {
			adView = new AdView(activity, AdSize.BANNER);
			adView.setAdListener(new AdBannerListener(this, container));
			container.addView(adView);
			adView.loadAd(new AdRequest());
		}
	}

	public void destroy() {

		if (adView != null) {
			adView.destroy();
		}
		if (webView != null) {
			webView.destroy();
		}
	}

}
