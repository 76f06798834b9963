// Stand-in for Play services' ResolvableApiException: a failure whose Status carries a resolution.
package api;

import com.google.android.gms.common.api.Status;

public final class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
