/*
 * Holds one int constant, DEFAULT_VALUE, equal to zero.
 */
package app.profile.deleteaccount;

public final class DefaultIntA {
   public static final int DEFAULT_VALUE = 0;
}
