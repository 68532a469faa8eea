/*
 * Builds, once at class load, an array indexed by PaymentMethod.Type ordinal that maps Card to 1,
 * SepaDebit to 2 and USBankAccount to 3, and leaves 0 for every other type.
 */
package app.payment.ui;

import com.stripe.android.model.PaymentMethod;

// Ordinal lookup table for switches over PaymentMethod.Type
public abstract class PaymentMethodTypeSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$model$PaymentMethod$Type;

    static {
        int[] map = new int[PaymentMethod.Type.values().length];
        // Each entry has its own try block, so if one constant is missing at run time, its
        // NoSuchFieldError is caught and only that slot stays 0.
        try {
            map[PaymentMethod.Type.Card.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethod.Type.SepaDebit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentMethod.Type.USBankAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$PaymentMethod$Type = map;
    }
}
