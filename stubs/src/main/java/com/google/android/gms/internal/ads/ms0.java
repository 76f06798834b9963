// Stand-in for the ad SDK's signal source: i() the signal's future, a() its id.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public interface ms0 {
    ResultFuture i();

    int a();
}
