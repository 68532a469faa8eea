package app.common.ui;

/**
 * The type with only one value, {@link #INSTANCE}.
 */
public final class Unit { public static final Unit INSTANCE = new Unit();

    /**
     * Private constructor keeps INSTANCE the only value of this type.
     */
    private Unit() {}

    @Override
    public final String toString() {return "kotlin.Unit";}
}
