/*
 * Holds two spacing constants built as Dp values of 20 and 24; INSTANCE is the only instance
 * because the constructor is private.
 */
package app.flow;

import androidx.compose.ui.unit.Dp;

public final class PaymentSheetDimens {
    public static final PaymentSheetDimens INSTANCE = new PaymentSheetDimens();

    public static final float SMALL_SPACING = Dp.constructor_impl(20);

    public static final float LARGE_SPACING = Dp.constructor_impl(24);

    private PaymentSheetDimens() {}
}
