/*
 * Turns each tracked value into a constraint status and offers it to the consumer: a value the
 * controller matches gives a ConstrainedStatus carrying the controller's limit, any other value
 * the shared UnconstrainedStatus instance.
 */
package app.constraints;

import channels.ChannelSink;
import channels.SendTarget;

import network.ConstrainedStatus;
import network.ConstraintStatus;
import network.UnconstrainedStatus;

public final class ConstraintListener {
   public final ConstraintController controller;
   public final SendTarget consumer;

   public ConstraintListener(ConstraintController controller, SendTarget consumer) {
      this.controller = controller;
      this.consumer = consumer;
   }

   /**
    * The consumer is cast to ChannelSink, so a consumer of another type makes this throw
    * ClassCastException.
    */
   public final void onConstraintChanged(Object value) {
      ConstraintController controller = this.controller;
      ConstraintStatus status;
      if (controller.matchesValue(value)) {
         status = new ConstrainedStatus(controller.getLimit());
      } else {
         status = UnconstrainedStatus.INSTANCE;
      }

      ((ChannelSink)this.consumer).offer(status);
   }
}
