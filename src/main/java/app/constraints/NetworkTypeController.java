/*
 * Covers five constraint kinds in one controller, with kind fixing the limit, which job
 * requirement is checked and how a tracked value is read. Kinds 0, 1 and 4 take a Boolean tracker
 * value and count it as constrained when false; kinds 2 and 3 take a NetworkState.
 */
package app.constraints;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import model.JobSpec;

import network.NetworkState;

import trackers.BooleanStateTracker;
import trackers.ConstraintTracker;

public final class NetworkTypeController extends ConstraintController {
   public final int kind;
   public final int limit;

   /**
    * Fixes kind 1 with limit 5, unlike the two-argument constructor, where kind 1 falls to the
    * default limit 6.
    */
   public NetworkTypeController(BooleanStateTracker tracker) {
      super(tracker);
      this.kind = 1;
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.limit = 5;
   }

   public NetworkTypeController(ConstraintTracker tracker, int kind) {
      super(tracker);
      this.kind = kind;
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      // Kinds 2 and 3 get limit 7, kind 4 gets 9, and every other kind, 0 and 1 included, gets 6.
      switch(kind) {
      case 2:
      case 3:
         this.limit = 7;
         break;
      case 4:
         this.limit = 9;
         break;
      default:
         this.limit = 6;
      }
   }

   @Override
   public final int getLimit() {
      return this.limit;
   }

   @Override
   public final boolean isConstrained(JobSpec spec) {
      switch(this.kind) {
      case 0:
         return spec.constraints.firstRequirement;
      case 1:
         return spec.constraints.secondRequirement;
      case 2:
         if (spec.constraints.networkType == 2) {
            return true;
         }
         break;
      case 3:
         int networkType = spec.constraints.networkType;
         // Kind 3 matches network type 3, or type 6 only from API 30; any other type reaches the
         // false return.
         if (networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6) {
            return true;
         }
         break;
      default:
         return spec.constraints.thirdRequirement;
      }

      return false;
   }

   @Override
   public final boolean matchesValue(Object value) {
      switch(this.kind) {
      case 0:
         // The cast unboxes the value, so a null Boolean throws NullPointerException.
         return this.negate((Boolean)value);
      case 1:
         return this.negate((Boolean)value);
      case 2:
         return this.matchesState((NetworkState)value);
      case 3:
         return this.matchesState((NetworkState)value);
      default:
         return this.negate((Boolean)value);
      }
   }

   public final boolean matchesState(NetworkState state) {
      switch(this.kind) {
      case 2:
         Intrinsics.checkNotNullParameter(state, "value");
         boolean usable;
         // Kind 2 needs connection plus validation from API 26 and only connection before it; kind
         // 3 is constrained when disconnected or metered.
         if (Build.VERSION.SDK_INT >= 26) {
            boolean connectedAndValidated;
            if (state.isConnected && state.isValidated) {
               connectedAndValidated = true;
            } else {
               connectedAndValidated = false;
            }

            usable = connectedAndValidated;
         } else {
            usable = state.isConnected;
         }

         if (!usable) {
            return true;
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(state, "value");
         if (!state.isConnected || state.isMetered) {
            return true;
         }
      }

      return false;
   }

   /**
    * Every branch inverts the value, so the result does not depend on kind.
    */
   public final boolean negate(boolean value) {
      switch(this.kind) {
      case 0:
         return value ^ true;
      case 1:
         return value ^ true;
      default:
         return value ^ true;
      }
   }
}
