// Stand-in for Play services' TaskApiCall and its builder (the int ctor).
package calls;

import common.FeatureVersion;
import dispatch.DispatchedCall;

public final class TaskApiCall {
    public Object features;
    public DispatchedCall remoteCall;
    public boolean autoResolve;
    public int methodId;

    public TaskApiCall(int unused) {
    }

    /**
     * Copies a null remoteCall as is; Play services' builder rejects it with
     * IllegalArgumentException.
     */
    public TaskApiCall(TaskApiCall builder, FeatureVersion[] features, boolean autoResolve, int methodId) {
        this.features = features;
        this.remoteCall = builder.remoteCall;
        this.autoResolve = autoResolve;
        this.methodId = methodId;
    }
}
