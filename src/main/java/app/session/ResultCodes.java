/*
 * Holds one result-code constant, DEFAULT, whose value is 0.
 */
package app.session;

public final class ResultCodes {
    public static final int DEFAULT = 0;
}
