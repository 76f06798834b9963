// Stand-in for WorkManager's ConstraintTracker: the source of a constraint's current value.
package trackers;

public class ConstraintTracker {
}
