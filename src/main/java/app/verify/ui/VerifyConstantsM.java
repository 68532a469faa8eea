/*
 * Holds one int constant, DEFAULT, set to zero, and nothing else.
 */
package app.verify.ui;

public final class VerifyConstantsM {
    public static final int DEFAULT = 0;
}
