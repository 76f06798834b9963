// Stand-in for Mobile Ads' overlay info parcel: the values an ad overlay is opened with.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.InterstitialParamsParcel;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class AdOverlayInfoParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(0);
    public final app.parcel.LaunchIntentInfo launchInfo;
    public final IBinder adClickListener;
    public final IBinder overlayListener;
    public final IBinder webView;
    public final IBinder appEventGmsgListener;
    public final String clickUrl;
    public final boolean customClose;
    public final String html;
    public final IBinder overlayCloser;
    public final int orientation;
    public final int overlayType;
    public final String url;
    public final settings.SettingsEntry versionInfo;
    public final String debugSignals;
    public final InterstitialParamsParcel interstitialParams;
    public final IBinder adMetadataGmsgListener;
    public final String debugMessage;
    public final String requestId;
    public final String responseId;
    public final IBinder adFailedListener;
    public final IBinder offlineUtils;
    public final IBinder nativeAdListener;
    public final boolean shouldHandleOnDismiss;
    public final long eventId;

    public AdOverlayInfoParcel(app.parcel.LaunchIntentInfo launchInfo, IBinder adClickListener, IBinder overlayListener, IBinder webView, IBinder appEventGmsgListener, String clickUrl, boolean customClose, String html, IBinder overlayCloser, int orientation, int overlayType, String url, settings.SettingsEntry versionInfo, String debugSignals, InterstitialParamsParcel interstitialParams, IBinder adMetadataGmsgListener, String debugMessage, String requestId, String responseId, IBinder adFailedListener, IBinder offlineUtils, IBinder nativeAdListener, boolean shouldHandleOnDismiss, long eventId) {
        this.launchInfo = launchInfo;
        this.adClickListener = adClickListener;
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.appEventGmsgListener = appEventGmsgListener;
        this.clickUrl = clickUrl;
        this.customClose = customClose;
        this.html = html;
        this.overlayCloser = overlayCloser;
        this.orientation = orientation;
        this.overlayType = overlayType;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugSignals = debugSignals;
        this.interstitialParams = interstitialParams;
        this.adMetadataGmsgListener = adMetadataGmsgListener;
        this.debugMessage = debugMessage;
        this.requestId = requestId;
        this.responseId = responseId;
        this.adFailedListener = adFailedListener;
        this.offlineUtils = offlineUtils;
        this.nativeAdListener = nativeAdListener;
        this.shouldHandleOnDismiss = shouldHandleOnDismiss;
        this.eventId = eventId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, launchInfo, 3, adClickListener, 4, overlayListener, 5, webView,
                6, appEventGmsgListener, 7, clickUrl, 8, customClose, 9, html, 10, overlayCloser, 11, orientation,
                12, overlayType, 13, url, 14, versionInfo, 16, debugSignals, 17, interstitialParams,
                18, adMetadataGmsgListener, 19, debugMessage, 24, requestId, 25, responseId, 26, adFailedListener,
                27, offlineUtils, 28, nativeAdListener, 29, shouldHandleOnDismiss, 30, eventId);
    }
}
