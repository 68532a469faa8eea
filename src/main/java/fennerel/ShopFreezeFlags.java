package fennerel;

/**
 * Holds one constant, defaultValue, fixed at zero.
 */
public final class ShopFreezeFlags {
   public static final int defaultValue = 0;
}
