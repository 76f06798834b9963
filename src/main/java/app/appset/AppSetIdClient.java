/*
 * Fetches the app set id through the GMS API machinery. A static Api descriptor ties the
 * "AppSet.API" name to its client builder and key. getAppSetId first checks service availability
 * against the same minimum version as AppSetClient. It then either runs a task call through
 * ApiClientBase.execute or returns a task that has already failed.
 */
package app.appset;

import android.content.Context;

import api.ApiClientBase;
import api.ApiException;
import api.ApiOptions;
import api.ApiSettings;

import api.Api;

import appsetid.AppSetIdSource;

import calls.TaskApiCall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.vi1;

import common.ApiAvailability;
import common.FeatureVersion;

import dispatch.DispatchedCall;

import keys.ClientKey;

import tasks.Task;

import taskutil.TaskUtil;

import v4.ClientBuilder;

public final class AppSetIdClient extends ApiClientBase implements AppSetIdSource {
    /**
     * Built once in the static block and passed to every instance through the superclass
     * constructor.
     */
    public static final Api API;
    public final Context context;
    public final ApiAvailability availability;

    static {
        ClientKey clientKey = new ClientKey(16);
        ClientBuilder clientBuilder = new ClientBuilder(1);
        API = new Api("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(Context context, ApiAvailability availability) {
        super(context, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetId() {
        // The availability check runs on every call, so a service that becomes available later is
        // picked up without creating a new client.
        int availabilityStatus = availability.checkAvailability(context, 212800000);
        if (availabilityStatus == 0) {
            TaskApiCall builder = new TaskApiCall(0);
            builder.features = new FeatureVersion[]{vi1.l};
            builder.remoteCall = new DispatchedCall(5, this);
            builder.autoResolve = false;
            // The call is marked with fixed feature requirements and a method id, and automatic
            // resolution is turned off.
            builder.methodId = 27601;

            // Execute receives a new TaskApiCall that copies the builder's fields, not the builder
            // itself.
            return execute(0, new TaskApiCall(builder, (FeatureVersion[]) builder.features, builder.autoResolve, builder.methodId));
        }

        // When the service is unavailable, no binding is tried; the caller gets an already-failed
        // task carrying status 17.
        Status status = new Status(17, null, null, null);
        return TaskUtil.forException(new ApiException(status));
    }
}
