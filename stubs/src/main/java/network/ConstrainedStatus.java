// Stand-in for WorkManager's ConstraintsNotMet state, carrying the stop reason (limit).
package network;

public final class ConstrainedStatus implements ConstraintStatus {
    public final int limit;

    public ConstrainedStatus(int limit) {
        this.limit = limit;
    }
}
