// Stand-in for Play services' Api.Client: a connected service client.
package api;

import java.util.Set;

import auth.AccountAccess;

public interface ApiClient {
    void getRemoteService(AccountAccess accessor, Set scopes);

    void disconnect();
}
