/*
 * Handles a service request by checking it for null, then starting HandleRequestBlock
 * asynchronously in a scope derived from the main dispatcher and returning the running work as a
 * PendingResult future.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.DispatcherHolder;

import futures.FutureAdapter;

import listenable.PendingResult;

import mainthread.MainDispatcherHolder;

import request.ServiceManager;
import request.ServiceRequest;

import scheduling.SchedulerDispatcher;

import scopes.ActiveSessions;

import tasks.TaskSupport;

public final class RequestHandler {
   public final TaskSupport repository;

   /**
    * The manager is stored as a TaskSupport, so ServiceManager must be a TaskSupport type.
    */
   public RequestHandler(ServiceManager manager) {
      this.repository = manager;
   }

   public final PendingResult handle(ServiceRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // reading the field makes sure its holder class is initialized
      SchedulerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      return FutureAdapter.toFuture(TaskSupport.runAsync(ActiveSessions.fromContext(MainDispatcherHolder.dispatcher), new HandleRequestBlock(this, request, null)));
   }
}
