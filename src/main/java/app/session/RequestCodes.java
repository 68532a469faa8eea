/*
 * Holds one request-code constant, DEFAULT, whose value is 0.
 */
package app.session;

public final class RequestCodes {
    public static final int DEFAULT = 0;
}
