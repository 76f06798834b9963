/*
 * Abstract base for constraint checks that holds the tracker and leaves to subclasses the limit,
 * whether a job spec carries the constraint, and whether a tracked value counts as constrained.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import model.JobSpec;

import trackers.ConstraintTracker;

public abstract class ConstraintController {
   public final ConstraintTracker tracker;

   public ConstraintController(ConstraintTracker tracker) {
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.tracker = tracker;
   }

   public abstract int getLimit();

   public abstract boolean isConstrained(JobSpec spec);

   public abstract boolean matchesValue(Object value);
}
