// Stand-in for Firebase Messaging's received message.
package push;

import android.os.Bundle;

import collection.KeyValueMap;
import pushmodel.PushNotification;

public final class PushMessage {
    public final Bundle data;
    public PushNotification notification;
    public KeyValueMap dataMap;

    public PushMessage(Bundle data) {
        this.data = data;
    }
}
