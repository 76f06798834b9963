// Stand-in for Firebase transport's payload encoding name.
package transport;

public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        this.name = name;
    }
}
