// Stand-in for Analytics' session tracker: nothing is uploaded here; it only counts as initialized.
package measurement;

public final class SessionTracker {
    private final UploadService service;

    public SessionTracker(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedCount++;
    }
}
