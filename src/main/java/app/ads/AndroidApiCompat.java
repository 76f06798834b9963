/*
 * Gathers single calls to Android platform and java.time APIs into static one-line helpers, each
 * forwarding its arguments to one framework method or returning one constant or newly built
 * object. The class holds no state and is abstract, so it is reached only through its static
 * members. The notification helpers share channel ids: getAvailabilityChannel looks up the same id
 * that createAvailabilityChannel builds. The date helpers combine: a Duration or Date becomes
 * milliseconds or an Instant, and an OffsetDateTime becomes a LocalDateTime that formatDateTime
 * renders with a formatter such as the ISO date one.
 */
package app.ads;

import android.animation.Animator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.DispatchReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import player.PlayerState;

public abstract class AndroidApiCompat {

        public static boolean isSafeBrowsingEnabled(WebSettings settings) {
            return settings.getSafeBrowsingEnabled();
        }

        public static void setSafeBrowsingEnabled(
                WebSettings settings,
                boolean enabled
        ) {
            settings.setSafeBrowsingEnabled(enabled);
        }

        public static WebViewClient getWebViewClient(WebView webView) {
            return webView.getWebViewClient();
        }

        public static WebChromeClient getWebChromeClient(WebView webView) {
            return webView.getWebChromeClient();
        }

        /**
         * Uses the Context overload that takes a flags argument and passes flags through
         * unchanged; the returned Intent is whatever the framework returns for the filter, such as
         * a matching sticky broadcast, or null.
         */
        public static Intent registerReceiver(
                Context context,
                DispatchReceiver receiver,
                IntentFilter filter,
                int flags
        ) {
            return context.registerReceiver(receiver, filter, flags);
        }

        public static boolean isInstantApp(PackageManager packageManager) {
            return packageManager.isInstantApp();
        }

        public static PackageInfo getCurrentWebViewPackage() {
            return WebView.getCurrentWebViewPackage();
        }

        public static NotificationChannel createAppUpdatesChannel() {
            // Builds a channel with id appUpdates, display name App Updates and importance
            // argument 4; it takes effect only once passed to createNotificationChannel.
            return new NotificationChannel("appUpdates", "App Updates", 4);
        }

        public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
            return manager.getNotificationChannel("com.google.android.gms.availability");
        }

        public static NotificationChannel createAvailabilityChannel(String name) {
            // Uses the same id that getAvailabilityChannel looks up, with a caller-supplied
            // display name and the same importance argument 4 as createAppUpdatesChannel.
            return new NotificationChannel("com.google.android.gms.availability", name, 4);
        }

        public static void enableVibration(NotificationChannel channel) {
            channel.enableVibration(true);
        }

        public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
            manager.createNotificationChannel(channel);
        }

        public static CharSequence getChannelName(NotificationChannel channel) {
            return channel.getName();
        }

        public static void setChannelName(NotificationChannel channel, String name) {
            channel.setName(name);
        }

        public static String getFontVariationSettings(TextPaint paint) {
            return paint.getFontVariationSettings();
        }

        public static void clipOutRect(Canvas canvas, RectF rect) {
            canvas.clipOutRect(rect);
        }

        public static void setHintText(AccessibilityNodeInfo node, String hintText) {
            node.setHintText(hintText);
        }

        public static void setShowingHintText(AccessibilityNodeInfo node, boolean showingHintText) {
            node.setShowingHintText(showingHintText);
        }

        public static boolean isShowingHintText(AccessibilityNodeInfo node) {
            return node.isShowingHintText();
        }

        public static AccessibilityNodeInfo.AccessibilityAction getMoveWindowAction() {
            return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        }

        /**
         * The animation is passed where the listener expects an Animator, so PlayerState must be
         * an Animator type; the reverse flag reaches the two-argument start callback unchanged.
         */
        public static void dispatchAnimationStart(
                Animator.AnimatorListener listener,
                PlayerState animation,
                boolean isReverse
        ) {
            listener.onAnimationStart(animation, isReverse);
        }

        public static void dispatchAnimationEnd(
                Animator.AnimatorListener listener,
                Animator animation,
                boolean isReverse
        ) {
            listener.onAnimationEnd(animation, isReverse);
        }

        /**
         * Thirty minutes; passed through toMillis it yields 30 × 60 × 1000 = 1,800,000 ms.
         */
        public static Duration halfHourDuration() {
            return Duration.ofMinutes(30L);
        }

        public static long toMillis(Duration duration) {
            return duration.toMillis();
        }

        public static ZoneOffset utcOffset() {
            return ZoneOffset.UTC;
        }

        /**
         * Drops the offset and keeps the date and time fields as written in that offset, with no
         * conversion to another zone.
         */
        public static LocalDateTime toLocalDateTime(OffsetDateTime dateTime) {
            return dateTime.toLocalDateTime();
        }

        /**
         * ISO_LOCAL_DATE prints only year, month and day joined by hyphens, so formatting a
         * LocalDateTime with it drops the time of day.
         */
        public static DateTimeFormatter isoLocalDateFormatter() {
            return DateTimeFormatter.ISO_LOCAL_DATE;
        }

        public static String formatDateTime(LocalDateTime dateTime, DateTimeFormatter formatter) {
            return dateTime.format(formatter);
        }

        public static Instant toInstant(Date date) {
            return date.toInstant();
        }

    }
