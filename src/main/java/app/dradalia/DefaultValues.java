/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package app.dradalia;

public final class DefaultValues {

    public static final int DEFAULT_VALUE = 0;
}
