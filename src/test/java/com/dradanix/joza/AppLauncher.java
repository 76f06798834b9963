/*
 * Runs the app's main activity under Robolectric outside the test suite and prints what it set up.
 * main drives the single test through JUnitCore and turns its outcome into the exit status. The
 * test prints the web view's URL, JavaScript interfaces and client. It shows the splash state
 * before and after a simulated page load, then reports any permission request.
 */
package com.dradanix.joza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric and prints what the screen loaded: mvn -B -q test-compile exec:java.
 * Surefire skips this class (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        // Going through JUnitCore lets the Robolectric runner set up the Android environment that
        // a plain main could not.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a non-daemon thread behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        ShadowWebView web = shadowOf(activity.webView);
        // Read by field name through reflection, so this depends on that name inside
        // ShadowWebView.
        Map<String, Object> interfaces = ReflectionHelpers.getField(web, "javascriptInterfaces");
        System.out.println("loaded URL: " + web.getLastLoadedUrl());
        for (Map.Entry<String, Object> e : interfaces.entrySet()) {
            System.out.println("JavaScript interface: " + e.getKey() + " -> " + e.getValue().getClass().getName());
        }
        System.out.println("web client: " + web.getWebViewClient().getClass().getName());
        printSplash(activity);
        // ShadowWebView runs no page, so the launcher reports the page loaded as a WebView would.
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        // Two seconds of looper time let the work posted after the page load run, including hiding
        // the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("page loaded:");
        printSplash(activity);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // getLastRequestedPermission is null when nothing was requested, which prints as "none".
        System.out.println("permissions requested: " + (request == null ? "none" : Arrays.toString(request.requestedPermissions)));
    }

    private static void printSplash(MainActivity activity) {
        System.out.println("splash: " + (activity.splashAnimation.getVisibility() == View.VISIBLE ? "visible" : "gone")
                + ", playing " + activity.splashAnimation.player.state.running);
    }
}
