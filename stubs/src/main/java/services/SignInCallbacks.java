// Stand-in for Play services' client connection that waits for sign-in: keeps the accessor and scopes, records a failure.
package services;

import java.util.Set;

import api.ApiClient;
import auth.AccountAccess;
import common.ErrorResolution;

public final class SignInCallbacks {
    public AccountAccess accountAccessor;
    public Set scopes;
    public boolean connected;
    public ApiClient client;
    public ErrorResolution failure;

    public void onSignInFailed(ErrorResolution result) {
        failure = result;
    }
}
