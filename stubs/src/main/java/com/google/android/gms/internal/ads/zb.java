// Stand-in for Mobile Ads' error in processing an ad click URL.
package com.google.android.gms.internal.ads;

public final class zb extends Exception {
}
