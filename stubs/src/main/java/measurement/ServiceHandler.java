// Stand-in for the measurement service's call handler: setAttribute posts DispatchTask kind 6.
package measurement;

import app.dispatch.DispatchTask;

public final class ServiceHandler {
    public final UploadService service;

    public ServiceHandler(UploadService service) {
        this.service = service;
    }

    public void setAttribute(ConditionalUserPropertyParcel info) {
        service.scheduler().post(new DispatchTask(this, 6, info));
    }
}
