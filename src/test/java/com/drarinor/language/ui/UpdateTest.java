/*
 * Runs the menu's update check against a local HTTP server. The server answers paths ending in
 * .apk with the fixed APK bytes and every other path with the given check file text. Each test
 * starts the server and then builds MenuActivity, and tearDown stops the server and resets the
 * static ad fields. One test covers a newer version with a web ad and the download and install
 * hand-off; the other covers a version that is not newer, with the banner ad and no prompt.
 */
package com.drarinor.language.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;
import com.xing.jcywjuzi.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/** Serves its own check file and apk where the app's check_file_url points: localhost:8000. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private static final byte[] APK = { 'P', 'K', 3, 4, 0, 1, 2 };
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private HttpServer server;

    private MenuActivity openMenuWithCheckFile(String checkFile) throws Exception {
        // Port 8000 is where check_file_url points. Binding it again while a server still holds it
        // would fail, so tearDown stops this one.
        server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith(".apk") ? APK : checkFile.getBytes("UTF-8");
            // The exact body length is sent. The image URL gets the check file text as well, since
            // the test checks only which URL was loaded.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        Pages.importPhrases("");
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // These static fields outlive the activity, so they are reset to keep one test's ad
        // settings out of the next.
        MenuActivity.changeAd = false;
        MenuActivity.adUrl = null;
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // versionCode 2 counts as newer and brings up the update prompt, while versionCode 1 in
        // the other test does not.
        MenuActivity menu = openMenuWithCheckFile("versionCode=2\napkUrl=http://localhost:8000/new.apk\nchangeAd=true\nimgUrl=http://localhost:8000/ad.png\n");
        Pages.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ViewGroup adContainer = menu.findViewById(R.id.adView_layout);
        WebView webAd = (WebView) adContainer.getChildAt(0);
        assertEquals("http://localhost:8000/ad.png", shadowOf(webAd).getLastLoadedUrl());
        assertTrue(MenuActivity.changeAd);

        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Pages.settle(() -> app.peekNextStartedActivity() != null);

        // The install intent's data must open to the very bytes the server sent, and the download
        // must also be kept as update.apk in the app's files.
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream saved = menu.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(APK, saved.readAllBytes());
        }
        assertTrue(menu.getFileStreamPath("update.apk").exists());
    }

    @Test
    public void versionNotNewerOffersNothingButStillHandsOnTheAdSettings() throws Exception {
        MenuActivity menu = openMenuWithCheckFile("versionCode=1\napkUrl=http://localhost:8000/new.apk\nchangeAd=false\nimgUrl=\n");
        ViewGroup adContainer = menu.findViewById(R.id.adView_layout);
        // With changeAd false and an empty imgUrl no dialog comes, so the wait is for the ad
        // container to gain a child instead.
        Pages.settle(() -> adContainer.getChildCount() > 0);

        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        assertFalse(MenuActivity.changeAd);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
