// Stand-in for Analytics' DMA consent: consent settings kept as the string stored under "dma_consent_settings".
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent extends ConsentSettings {
    public final String settings;

    /** The personalization flag and CPS string are not kept by the stand-in. */
    public DmaConsent(EnumMap values, int source, Boolean personalization, String cps) {
        super(values, source);
        this.settings = encode();
    }

    public DmaConsent(int source, Boolean adUserData, Boolean personalization, String cps) {
        this(adUserDataMap(adUserData), source, personalization, cps);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(adUserDataMap(bundle.get(ConsentType.AD_USER_DATA.key)), source, null, null);
    }

    private static EnumMap<ConsentType, ConsentValue> adUserDataMap(Object adUserData) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_USER_DATA, ConsentValue.of(adUserData));
        return values;
    }

    public boolean hasSignal() {
        return value(ConsentType.AD_USER_DATA) != ConsentValue.UNINITIALIZED;
    }

    /** The "ad_personalization" entry of a consent bundle; null when it is neither granted nor denied. */
    public static Boolean readPersonalization(Bundle bundle) {
        ConsentValue value = ConsentValue.of(bundle.get("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }
}
