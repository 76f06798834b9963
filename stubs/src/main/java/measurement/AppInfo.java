// Stand-in for Analytics' app info: the package name and the app IDs from the manifest's meta-data.
package measurement;

import android.os.Bundle;

public final class AppInfo extends Component {
    private String gmpAppId;
    public String adMobAppId;
    public String currentTag;

    /** The start time is not kept by the stand-in. */
    public AppInfo(MeasurementRuntime runtime, long startTime) {
        super(runtime);
    }

    /** Counts the component only; start-up initializes it later. */
    @Override
    public void register() {
        ((MeasurementRuntime) runtime).expectedCount++;
    }

    @Override
    public void onInitialize() {
        Bundle metaData = ((MeasurementRuntime) runtime).config.metaData;
        gmpAppId = metaData.getString("google_app_id");
        adMobAppId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String appId() {
        return context().getPackageName();
    }

    public String gmpAppId() {
        checkReady();
        return gmpAppId;
    }

    /** Reads the app IDs again. */
    public void reset() {
        onInitialize();
    }
}
