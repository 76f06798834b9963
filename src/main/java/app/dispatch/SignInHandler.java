/*
 * Holds a handler, a sign-in client, a scope set and callbacks. onSignInComplete wraps the result
 * in a DispatchTask of kind 0 and posts it, so the result is handled on the handler's thread
 * rather than on the thread that delivered it.
 */
package app.dispatch;

import android.os.Handler;

import java.util.Set;

import api.ApiClient;
import services.SignInCallbacks;
import signin.SignInResult;

/** Receives the sign-in service's response and handles it (DispatchTask kind 0) on the handler's thread. */
public final class SignInHandler {
    public final Handler handler;
    public final ApiClient signInClient;
    public final Set scopes;
    public final SignInCallbacks callbacks;

    public SignInHandler(Handler handler, ApiClient signInClient, Set scopes, SignInCallbacks callbacks) {
        this.handler = handler;
        this.signInClient = signInClient;
        this.scopes = scopes;
        this.callbacks = callbacks;
    }

    public void onSignInComplete(SignInResult result) {
        handler.post(new DispatchTask(this, 0, result));
    }
}
