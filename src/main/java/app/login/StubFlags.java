/*
 * Declares only DEFAULT_VALUE, a public int constant equal to zero.
 */
package app.login;

public final class StubFlags {
    public static final int DEFAULT_VALUE = 0;
}
