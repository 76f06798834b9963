// Stand-in for Play services' SignInResponse: the connection result and the resolve-account response.
package signin;

import common.ErrorResolution;
import service.ConnectionOptions;

public final class SignInResult {
    public final ErrorResolution connectionResult;
    public final ConnectionOptions accountResolution;

    public SignInResult(ErrorResolution connectionResult, ConnectionOptions accountResolution) {
        this.connectionResult = connectionResult;
        this.accountResolution = accountResolution;
    }
}
