// Stand-in for Play services' connection info parcel: extras, features and telemetry settings.
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ResponseEnvelope implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(16);
    public final Bundle extras;
    public final common.FeatureVersion[] features;
    public final int connectionType;
    public final ConfigBundle telemetry;

    public ResponseEnvelope(Bundle extras, common.FeatureVersion[] features, int connectionType, ConfigBundle telemetry) {
        this.extras = extras;
        this.features = features;
        this.connectionType = connectionType;
        this.telemetry = telemetry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 1, extras, 2, features, 3, connectionType, 4, telemetry);
    }
}
