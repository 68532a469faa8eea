/*
 * Holds a single compile-time int constant, defaultValue, of 0.
 */
package app.streak;

public final class StreakFlagInt {
    public static final int defaultValue = 0;
}
