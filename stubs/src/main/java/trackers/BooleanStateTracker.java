// Stand-in for WorkManager's tracker of a Boolean state (battery, storage and the like).
package trackers;

public final class BooleanStateTracker extends ConstraintTracker {
}
