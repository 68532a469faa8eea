/*
 * Declares a single static int field, stable, fixed at zero.
 */
package app.shop.compose;

public final class ShopDefaults {
    public static final int stable = 0;
}
