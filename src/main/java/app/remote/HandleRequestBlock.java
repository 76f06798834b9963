package app.remote;

import java.util.concurrent.Callable;

import request.ServiceRequest;

/**
 * The block RequestHandler.handle runs: the handler's repository answers the request, and the
 * answer completes the handle future.
 */
public final class HandleRequestBlock implements Callable<Object> {
    public final RequestHandler handler;
    public final ServiceRequest request;

    // continuation is the coroutine slot of the original block; callers pass null and it is not used
    public HandleRequestBlock(RequestHandler handler, ServiceRequest request, Object continuation) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Object call() {
        return handler.repository.handleRequest(request);
    }
}
