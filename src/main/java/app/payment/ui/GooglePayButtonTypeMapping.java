/*
 * Builds a table once, at class load, from each GooglePayButtonType ordinal to a case number from
 * 1 to 8, so that a switch can branch on small fixed numbers instead of on ordinals.
 */
package app.payment.ui;

import com.stripe.android.paymentsheet.model.GooglePayButtonType;

public abstract class GooglePayButtonTypeMapping {
    public static final int[] $SwitchMap$com$stripe$android$paymentsheet$model$GooglePayButtonType;

    static {
        // The table is sized to the enum at runtime; a constant with no entry keeps 0, and a
        // missing constant raises NoSuchFieldError, which is caught so that its entry is simply
        // skipped.
        int[] mapping = new int[GooglePayButtonType.values().length];
        try {
            mapping[GooglePayButtonType.Book.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Buy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Checkout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Donate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Order.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Pay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Plain.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GooglePayButtonType.Subscribe.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$paymentsheet$model$GooglePayButtonType = mapping;
    }
}
