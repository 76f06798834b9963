// Stand-in for Analytics' in-app measurement service: holds the runtime D; setEventInterceptor posts DispatchTask kind 12.
package com.google.android.gms.measurement.internal;

import app.dispatch.DispatchTask;
import callbacks.EventHook;
import measurement.MeasurementRuntime;

public final class AppMeasurementDynamiteService {
    public final MeasurementRuntime D;

    public AppMeasurementDynamiteService(MeasurementRuntime runtime) {
        D = runtime;
    }

    public void setEventInterceptor(EventHook hook) {
        D.scheduler.post(new DispatchTask(this, 12, hook));
    }
}
