/*
 * Checks the ad a page shows: with no check result the page gets a banner that shows, and after a
 * check that said changeAd, a web view loading adUrl that stays hidden until its page finishes and
 * is destroyed with the page.
 */
package com.drarinor.language.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;
import com.xing.jcywjuzi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @After
    public void tearDown() {
        // The static check result outlives a test, so it is reset to keep one test's ad choice out
        // of the next.
        MenuActivity.changeAd = false;
        MenuActivity.adUrl = null;
    }

    @Test
    public void pageShowsTheBannerOnceReceived() throws Exception {
        // No extra lines, so only the shipped phrases, enough for page 0.
        Pages.importPhrases("");
        ViewGroup adContainer = Pages.openPage(0, "0-20").get().findViewById(R.id.adView_layout);

        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
    }

    @Test
    public void afterTheCheckSaidChangeAdAPageShowsTheWebImageAndLeavingDestroysIt() throws Exception {
        // What AdCheckListener keeps from a check file with changeAd=true.
        MenuActivity.changeAd = true;
        MenuActivity.adUrl = "http://localhost:8000/ad.png";
        Pages.importPhrases("");
        ActivityController<DetailActivity> page = Pages.openPage(0, "0-20");
        ViewGroup adContainer = page.get().findViewById(R.id.adView_layout);
        WebView webAd = (WebView) adContainer.getChildAt(0);

        assertEquals("http://localhost:8000/ad.png", shadowOf(webAd).getLastLoadedUrl());
        assertEquals(View.GONE, adContainer.getVisibility());
        // The host loads nothing, so the client's onPageFinished is called by hand; that is what
        // shows the container.
        shadowOf(webAd).getWebViewClient().onPageFinished(webAd, MenuActivity.adUrl);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        page.destroy();
        assertTrue(shadowOf(webAd).wasDestroyCalled());
    }
}
