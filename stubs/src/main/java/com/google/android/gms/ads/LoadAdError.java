// Stand-in for Mobile Ads' LoadAdError: a code, a message and a cause.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;
    private final LoadAdError cause;

    public LoadAdError(int code, String message, LoadAdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LoadAdError getCause() {
        return cause;
    }
}
