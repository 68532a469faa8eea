/*
 * Holds one compile-time int constant, defaultPadding, equal to 0.
 */
package listening;

public final class SizeConstants {
    public static final int defaultPadding = 0;
}
