// Stand-in for WorkManager's ConstraintsState: whether a constraint blocks a job.
package network;

public interface ConstraintStatus {
}
