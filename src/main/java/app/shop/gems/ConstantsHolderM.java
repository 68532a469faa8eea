package app.shop.gems;

public final class ConstantsHolderM {
    /**
     * Compile-time constant: callers inline 0, so changes need their recompilation.
     */
    public static final int defaultValue = 0;
}
