// Stand-in for Analytics' audience evaluator: nothing is uploaded here; it only counts as initialized.
package measurement;

public final class AudienceEvaluator {
    private final UploadService service;

    public AudienceEvaluator(UploadService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedCount++;
    }
}
