/*
 * Declares one constant, DEFAULT, equal to zero, and nothing else.
 */
package app.compose.lambdas;

public final class ScreenFlags {
    public static final int DEFAULT = 0;
}
