// Stand-in for Analytics' consent settings: a value per consent type and the source that set them.
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    /** Source used when nothing was stored; every real source takes precedence over it. */
    public static final int UNSET = 100;

    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;

    public ConsentSettings(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    public ConsentSettings(EnumMap values, int source) {
        this.values = values;
        this.source = source;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            values.put(type, ConsentValue.of(bundle.get(type.key)));
        }
        return new ConsentSettings(values, source);
    }

    /** Reads what encode() wrote; null gives empty settings from the unset source. */
    public static ConsentSettings decode(String encoded) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        if (encoded == null) return new ConsentSettings(values, UNSET);
        int split = encoded.indexOf(';');
        for (int i = split + 1; i < encoded.length(); i++) {
            values.put(ConsentType.values()[i - split - 1], ConsentValue.values()[encoded.charAt(i) - '0']);
        }
        return new ConsentSettings(values, Integer.parseInt(encoded.substring(0, split)));
    }

    /** The source, ';', then one digit (the ConsentValue ordinal) per consent type. */
    public String encode() {
        StringBuilder text = new StringBuilder().append(source).append(';');
        for (ConsentType type : ConsentType.values()) {
            text.append(value(type).ordinal());
        }
        return text.toString();
    }

    public ConsentValue value(ConsentType type) {
        ConsentValue value = values.get(type);
        return value == null ? ConsentValue.UNINITIALIZED : value;
    }

    public boolean hasAnySignal() {
        for (ConsentType type : ConsentType.values()) {
            if (value(type) != ConsentValue.UNINITIALIZED) return true;
        }
        return false;
    }

    /** A lower source number takes precedence; a source may replace its own settings. */
    public static boolean isHigherPrecedence(int source, int other) {
        return source <= other;
    }

    /** Consent counts as granted unless it was denied. */
    public boolean isGranted(ConsentType type) {
        return value(type) != ConsentValue.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
