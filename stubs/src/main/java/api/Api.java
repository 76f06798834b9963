// Stand-in for Play services' Api descriptor: the API's name, client builder and key.
package api;

import keys.ClientKey;
import v4.ClientBuilder;

public final class Api {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey key;

    public Api(String name, ClientBuilder builder, ClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
