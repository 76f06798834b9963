/*
 * Constraint controller for jobs whose network type is 5, reporting limit 7 and judging network
 * states through the metered flag where the platform supports it.
 */
package app.constraints;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import model.JobSpec;

import network.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
   public static final String TAG;
   public final int limit;

   static {
      String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
      Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
      TAG = tag;
   }

   public NetworkMeteredController(ConstraintTracker tracker) {
      super(tracker);
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.limit = 7;
   }

   @Override
   public final int getLimit() {
      return this.limit;
   }

   @Override
   public final boolean isConstrained(JobSpec spec) {
      boolean metered;
      if (spec.constraints.networkType == 5) {
         metered = true;
      } else {
         metered = false;
      }

      return metered;
   }

   @Override
   public final boolean matchesValue(Object value) {
      NetworkState state = (NetworkState)value;
      Intrinsics.checkNotNullParameter(state, "value");
      // Returns true, meaning constrained, when the state fails the requirement: below API 26 only
      // a disconnected state counts, since metering is not checked there; from API 26 a
      // disconnected or unmetered state counts, so only a connected metered network gives false.
      if (Build.VERSION.SDK_INT < 26) {
         Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
         if (!state.isConnected) {
            return true;
         }
      } else if (!state.isConnected || !state.isMetered) {
         return true;
      }

      return false;
   }
}
