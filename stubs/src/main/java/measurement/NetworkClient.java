// Stand-in for Analytics' upload network client: nothing goes over the network here.
package measurement;

public final class NetworkClient {
    public final UploadService service;

    public NetworkClient(UploadService service) {
        this.service = service;
    }
}
