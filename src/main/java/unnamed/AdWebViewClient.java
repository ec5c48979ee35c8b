/*
 * Shows an ad container only after its WebView finishes loading a page, so the area keeps its
 * earlier visibility while the page is still loading.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarinor.language.ui.view.AdViewManager;

public final class AdWebViewClient extends WebViewClient {
    final AdViewManager adViewManager;
    /**
     * The ad area revealed when a page finishes; this client never hides it.
     */
    private final ViewGroup container;

    public AdWebViewClient(AdViewManager adViewManager, ViewGroup container) {
        super();
        this.adViewManager = adViewManager;
        this.container = container;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        container.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }
}
