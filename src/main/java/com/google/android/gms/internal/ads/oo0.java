package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.core.content.ContextCompat;

import future.ResultFuture;

import util.AdSdkHelpers;

/**
 * Reports, through an already-completed future, whether this app holds the AD_ID permission.
 */
public final class oo0 implements ms0 {
    public final Context a;

    public oo0(final Context a) {
        this.a = a;
    }

    @Override
    public final ResultFuture i() {
        // checkSelfPermission returns 0, which is PERMISSION_GRANTED, only when the permission is
        // granted, so the flag is true only in that case.
        return AdSdkHelpers.immediateFuture(new po0(0, ContextCompat.checkSelfPermission(this.a, "com.google.android.gms.permission.AD_ID") == 0));
    }

    @Override
    public final int a() {
        return 2;
    }
}
