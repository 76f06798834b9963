// Stand-in for the Mobile Ads client display helper; BannerTask only reads it.
package com.google.android.gms.internal.ads;

public final class k11 {
}
