/*
 * Maps each address collection mode to a small case number through the enum's ordinal. Automatic
 * maps to 1, Never to 2 and Full to 3. The table is filled once when the class loads and is then
 * only read.
 */
package challenge.switchmap;

import com.stripe.android.paymentsheet.PaymentSheet;

/**
 * Ordinal lookup table used when switching on the address collection mode.
 */
public abstract class ChallengeModeSwitchMap {

    /**
     * Indexed by ordinal. Any mode not set below keeps the value 0, which matches none of the
     * three cases.
     */
    public static final int[] $SwitchMap$com$stripe$android$paymentsheet$PaymentSheet$BillingDetailsCollectionConfiguration$AddressCollectionMode;

    static {
        // The array is sized from the runtime enum, so it always has one slot per mode that is
        // actually present.
        int[] is = new int[PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.values().length];
        // Each assignment sits in its own try block, so a constant missing at runtime skips just
        // that entry and leaves the others filled.
        try {
            is[PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.Automatic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.Never.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentSheet.BillingDetailsCollectionConfiguration.AddressCollectionMode.Full.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$paymentsheet$PaymentSheet$BillingDetailsCollectionConfiguration$AddressCollectionMode = is;
    }
}
