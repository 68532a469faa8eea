/*
 * Holds a single public static int constant whose value is zero.
 */
package app.profile.ui;

public final class ZeroConstantsHolder {

    public static final int ZERO = 0;
}
