// Stand-in for Analytics' app metadata.
package measurement;

public final class AppDetails {
    public final String appId;

    public AppDetails(String appId) {
        this.appId = appId;
    }
}
