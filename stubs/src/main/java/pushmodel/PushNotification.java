// Stand-in for Firebase Messaging's notification part of a message.
package pushmodel;

import client.ServiceInfo2;

public final class PushNotification {
    public final String title;

    public PushNotification(ServiceInfo2 params) {
        this.title = params.getString("gcm.n.title");
    }
}
