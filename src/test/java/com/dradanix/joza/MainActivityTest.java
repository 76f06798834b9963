/*
 * Drives MainActivity through its lifecycle under Robolectric and checks what it sets up. The
 * checks cover the start page, the "Android" bridge, the BridgeWebViewClient, the notification
 * channel and the app directories. They also cover the splash hiding only after a page-load
 * callback, external links leaving the app, the two-press back exit, and a canceled file pick.
 * Each test starts from a fresh, visible activity built in start.
 */
package com.dradanix.joza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;

import app.ads.BridgeWebViewClient;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ShadowWebView web;
    private String startUrl;

    @Before
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Read before the window shows: insets then post adjustInsets() to the page.
        startUrl = shadowOf(controller.get().webView).getLastLoadedUrl();
        // Takes the activity through its lifecycle to visible, so every test starts from a shown
        // window.
        activity = controller.start().postCreate(null).resume().visible().get();
        web = shadowOf(activity.webView);
    }

    @Test
    public void startLoadsThePageWithTheBridgeClientAndChannel() {
        assertEquals("file:///android_asset/index.html", startUrl);
        assertSame(activity.nativeBridge, web.getJavascriptInterface("Android"));
        assertTrue(web.getWebViewClient() instanceof BridgeWebViewClient);
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("appUpdates"));
        assertTrue(activity.tempDir.isDirectory() && activity.archiveDir.isDirectory());
    }

    @Test
    public void splashSlidesAwayOnlyAfterThePageLoadedThenAsksPermissions() {
        // The splash player has ended during setup, but the page has not reported loading yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Time alone does not hide the splash, and no permission has been asked for yet.
        assertEquals(View.VISIBLE, activity.splashAnimation.getVisibility());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Calling the client directly stands in for the page load. Only after this does the splash
        // go away and the permission request follow.
        web.getWebViewClient().onPageFinished(activity.webView, "file:///android_asset/index.html");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.splashAnimation.getVisibility());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));
    }

    @Test
    public void otherLinksOpenOutsideAndThePageStays() {
        String shown = web.getLastLoadedUrl();
        // Every proxy method returns the same Uri, which is all the client needs from the request
        // here.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://example.com/help"));
        // Returning true means the web view itself does not load the link. Instead an ACTION_VIEW
        // intent is started, and the shown URL stays the same.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, link));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/help", view.getDataString());
        assertEquals(shown, web.getLastLoadedUrl());
    }

    @Test
    public void backPressedTwiceLeavesButTheFlagExpires() {
        // The first press only sets the flag, so the activity keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // MainActivityTask 2 clears the flag after the delay, so the next press only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second press within the delay finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPickGivesTheChooserNull() {
        List<Object> answers = new ArrayList<>();
        // answers::add serves as the chooser callback. Returning true means the activity took over
        // the file request.
        assertTrue(web.getWebChromeClient().onShowFileChooser(activity.webView, answers::add, null));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        // A canceled result passes null to the callback exactly once, clears the stored callback,
        // and tells the page through a javascript: URL.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(activity.filePathCallback);
        assertEquals("javascript:failOnVideoLoad();", web.getLastLoadedUrl());
    }
}
