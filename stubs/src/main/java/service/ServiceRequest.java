// Stand-in for Play services' get-service request parcel; written by ParcelCreator.writeServiceRequest.
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.api.Scope;

import common.FeatureVersion;

public final class ServiceRequest implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(18);
    public static final FeatureVersion[] DEFAULT_FEATURES = new FeatureVersion[0];
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder accountAccessor;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureVersion[] defaultFeatures;
    public final FeatureVersion[] apiFeatures;
    public final boolean supportsConnectionInfo;
    public final int requestId;
    public final boolean started;
    public final String attributionTag;

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account,
            FeatureVersion[] defaultFeatures, FeatureVersion[] apiFeatures, boolean supportsConnectionInfo, int requestId, boolean started, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.supportsConnectionInfo = supportsConnectionInfo;
        this.requestId = requestId;
        this.started = started;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
