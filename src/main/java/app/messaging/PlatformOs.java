/*
 * Protobuf lite enum for platforms. Each constant maps to a fixed wire number through getNumber.
 */
package app.messaging;

import com.google.protobuf.Internal;

public enum PlatformOs implements Internal.EnumLite {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    /**
     * The wire value is separate from ordinal(), so reordering constants keeps encodings intact.
     */
    public final int number;

    PlatformOs(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
