/*
 * Protobuf lite enum for message event kinds. Each constant carries a fixed wire number that
 * getNumber reports.
 */
package app.messaging;

import com.google.protobuf.Internal;

public enum MessageEventType implements Internal.EnumLite {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    /**
     * Serialized values depend on these numbers, not on declaration order.
     */
    public final int number;

    MessageEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
