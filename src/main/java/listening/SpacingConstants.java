/*
 * Holds one compile-time int constant, defaultSize, equal to 0.
 */
package listening;

public final class SpacingConstants {
    public static final int defaultSize = 0;
}
