// Stand-in for the measurement SDK's string helpers.
package com.google.android.gms.internal.measurement;

public final class o0_2 {
    // The message followed by the collected names, e.g. "Missing required properties: filename".
    public static String n(String message, StringBuilder names) {
        return message + names;
    }

    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
