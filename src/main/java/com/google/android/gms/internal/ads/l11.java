/*
 * Adapts SensorEventListener to a single abstract method a: every sensor event is forwarded to it,
 * and accuracy changes are ignored.
 */
package com.google.android.gms.internal.ads;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class l11 implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

    @Override
    public final void onSensorChanged(final SensorEvent event) {
        this.a(event);
    }

    public abstract void a(final SensorEvent event);
}
