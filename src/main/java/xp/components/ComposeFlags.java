/*
 * Holds one int constant, ZERO, equal to 0.
 */
package xp.components;

public final class ComposeFlags {

    public static final int ZERO = 0;
}
