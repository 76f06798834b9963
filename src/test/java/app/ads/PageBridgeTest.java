/*
 * Drives the VideoBridge that MainActivity exposes as nativeBridge, calling it the way page script
 * does. Each test checks what ends up in storage, in the activity's orientation, in the WebView or
 * in the log. Every test starts its own activity through start, which idles the main looper so
 * that work posted during setup has run before any bridge call.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.os.Looper;
import android.view.WindowInsets;

import com.dradanix.joza.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import reviewerrors.ReviewUnavailableException;

/** The bridge called as the page calls it, with MainActivity started. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "port-xhdpi")
public class PageBridgeTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsKeepEachTypeAndTheQueue() {
        VideoBridge bridge = start().nativeBridge;
        // Each accepted type name stores its value, and get_value returns it as a string whatever
        // the type.
        assertTrue(bridge.set_value("string", "s", "abc"));
        assertTrue(bridge.set_value("int", "i", "42"));
        assertTrue(bridge.set_value("float", "f", "1.5"));
        assertTrue(bridge.set_value("bool", "b", "true"));
        assertEquals("abc", bridge.get_value("string", "s"));
        assertEquals("42", bridge.get_value("int", "i"));
        assertEquals("1.5", bridge.get_value("float", "f"));
        assertEquals("true", bridge.get_value("bool", "b"));

        // string_set under one key acts as a queue. Plain adds go to the back, insert_string_set
        // puts a value at the front, and each get removes what it returns, so the reads give
        // first, a, b and then null.
        assertTrue(bridge.set_value("string_set", "q", "a"));
        assertTrue(bridge.set_value("string_set", "q", "b"));
        assertTrue(bridge.set_value("insert_string_set", "q", "first"));
        assertEquals("first", bridge.get_value("string_set", "q"));
        assertEquals("a", bridge.get_value("string_set", "q"));
        assertEquals("b", bridge.get_value("string_set", "q"));
        assertNull(bridge.get_value("string_set", "q"));

        // An unknown type such as long is refused with false and stores nothing.
        assertFalse(bridge.set_value("long", "k", "1"));
        assertNull(bridge.get_value("long", "k"));
    }

    @Test
    public void orientationAndInsets() {
        MainActivity activity = start();
        VideoBridge bridge = activity.nativeBridge;
        // 6, 7 and 4 are the platform's sensor-landscape, sensor-portrait and sensor request
        // values; with the port qualifier, lock_orientation gives sensor-portrait.
        bridge.force_lock_orientation("landscape");
        assertEquals(6, activity.getRequestedOrientation());
        bridge.lock_orientation();
        assertEquals(7, activity.getRequestedOrientation());
        bridge.unlock_orientation();
        assertEquals(4, activity.getRequestedOrientation());

        // Type mask 128 is the display cutout; density 2 turns pixels into dp.
        activity.webView.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(0, 48, 0, 32)).build());
        // The cutout's top 48 and bottom 32 come back as the first two fields, 24.0 and 16.0, and
        // the page is then told to call adjustInsets.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("24.0,16.0,0.0,0.0", bridge.getInsets());
        assertEquals("javascript:adjustInsets();", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void logEventKeepsNumbersAndStrings() {
        VideoBridge bridge = start().nativeBridge;
        ShadowLog.clear();
        // Numbers and strings reach the logged bundle, but the boolean b does not. JSON that fails
        // to parse still logs the event, with an empty bundle.
        bridge.logEvent("edit", "{\"n\":2,\"s\":\"x\",\"d\":1.5,\"b\":true}");
        bridge.logEvent("broken", "{\"n\":");
        List<LogItem> events = ShadowLog.getLogsForTag("FA");
        assertEquals("Logging event: edit, Bundle[{d=1.5, n=2, s=x}]", events.get(0).msg);
        assertEquals("Logging event: broken, Bundle[{}]", events.get(1).msg);
    }

    @Test
    public void reviewFailsWithoutPlayStoreAndLaunchesWithIt() {
        VideoBridge bridge = start().nativeBridge;
        ShadowLog.clear();
        // Without the store package installed, the review request fails: the review library logs
        // that the store app is missing, and the app logs a ReviewUnavailableException.
        bridge.showInAppReviewDialog();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(item -> item.msg.contains("Play Store app is either not installed")));
        assertTrue(ShadowLog.getLogsForTag("Dradanix").stream()
                .anyMatch(item -> item.throwable instanceof ReviewUnavailableException));

        // Once the store package is installed and a fresh activity has started, the request
        // reaches launchReviewFlow, which is the last review-library log line after idling.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        bridge = start().nativeBridge;
        ShadowLog.clear();
        bridge.showInAppReviewDialog();
        shadowOf(Looper.getMainLooper()).idle();
        List<LogItem> core = ShadowLog.getLogsForTag("PlayCore");
        assertEquals("ReviewService : launchReviewFlow (com.dradanix.joza)", core.get(core.size() - 1).msg);
    }
}
