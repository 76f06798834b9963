// Stand-in for an ad SDK component part; o00 builds p00 from it.
package com.google.android.gms.internal.ads;

public final class nn0 {
}
