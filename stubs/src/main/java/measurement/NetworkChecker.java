// Stand-in for Analytics' network state check: nothing goes over the network here.
package measurement;

public final class NetworkChecker {
    public final UploadService service;

    public NetworkChecker(UploadService service) {
        this.service = service;
    }
}
