/*
 * Constraint controller for jobs whose network type is 4, reporting limit 7 and treating a network
 * state as constrained unless it is both connected and not roaming.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import model.JobSpec;

import network.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
   public final int limit;

   static {
      String tag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
      Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
   }

   public NetworkNotRoamingController(ConstraintTracker tracker) {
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
      boolean notRoaming;
      if (spec.constraints.networkType == 4) {
         notRoaming = true;
      } else {
         notRoaming = false;
      }

      return notRoaming;
   }

   @Override
   public final boolean matchesValue(Object value) {
      NetworkState state = (NetworkState)value;
      Intrinsics.checkNotNullParameter(state, "value");
      boolean satisfied;
      if (state.isConnected && state.isNotRoaming) {
         satisfied = true;
      } else {
         satisfied = false;
      }

      // XOR with true negates satisfied; a connected but roaming state gives satisfied false and a
      // true result, as does any disconnected state.
      return satisfied ^ true;
   }
}
