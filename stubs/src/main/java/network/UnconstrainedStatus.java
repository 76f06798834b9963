// Stand-in for WorkManager's ConstraintsMet state: one shared instance.
package network;

public final class UnconstrainedStatus implements ConstraintStatus {
    public static final UnconstrainedStatus INSTANCE = new UnconstrainedStatus();

    private UnconstrainedStatus() {
    }
}
