// Stand-in for Analytics' TCF preference listener: a change of an IABTCF_ key posts the frontend's TCF task.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import measurement.MeasurementFrontend;

public final class m5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final MeasurementFrontend frontend;

    /** The kind is not used by the stand-in. */
    public m5_2(int kind, MeasurementFrontend frontend) {
        this.frontend = frontend;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null && key.startsWith("IABTCF_")) frontend.scheduler().post(frontend.tcfTask);
    }
}
