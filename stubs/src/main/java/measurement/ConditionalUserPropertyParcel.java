// Stand-in for measurement's conditional user property parcel.
package measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import writers.ParcelWriter;

public final class ConditionalUserPropertyParcel implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(24);
    public final String appId;
    public final String origin;
    public final UserAttributeParcel value;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParcel timedOutEvent;
    public final long triggerTimeout;
    public final EventParcel triggeredEvent;
    public final long timeToLive;
    public final EventParcel expiredEvent;

    public ConditionalUserPropertyParcel(String appId, String origin, UserAttributeParcel value, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeObject(parcel, flags, 2, appId, 3, origin, 4, value, 5, creationTimestamp, 6, active,
                7, triggerEventName, 8, timedOutEvent, 9, triggerTimeout, 10, triggeredEvent, 11, timeToLive,
                12, expiredEvent);
    }
}
