// Stand-in for the upload service's stored state, in the measurement prefs file.
package measurement;

public final class UploadPrefs {
    private final UploadService service;
    public final LongPref installTime;

    public UploadPrefs(UploadService service) {
        this.service = service;
        installTime = new LongPref(service.context().getSharedPreferences("com.google.android.gms.measurement.prefs", 0), "first_install_time");
    }

    public void initialize() {
        service.initializedCount++;
    }
}
