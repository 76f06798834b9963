// Stand-in for Play services' ClientSettings (nothing in it is read here).
package client;

public final class ClientSettings {
}
