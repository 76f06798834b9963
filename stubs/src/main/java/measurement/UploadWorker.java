// Stand-in for Analytics' upload scheduler: nothing is uploaded here; it only counts as initialized.
package measurement;

public final class UploadWorker {
    private final UploadService service;

    public UploadWorker(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedCount++;
    }
}
