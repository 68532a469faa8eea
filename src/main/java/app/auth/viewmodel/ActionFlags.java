/*
 * Holds the constant NONE, equal to zero, with no other flags defined.
 */
package app.auth.viewmodel;

public final class ActionFlags {
    public static final int NONE = 0;
}
