/*
 * Protobuf lite enum for message kinds. Each constant's fixed number is what getNumber puts on the
 * wire.
 */
package app.messaging;

import com.google.protobuf.Internal;

public enum MessageType implements Internal.EnumLite {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    /**
     * Changing a number breaks decoding of data already encoded with the old value.
     */
    public final int number;

    MessageType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
