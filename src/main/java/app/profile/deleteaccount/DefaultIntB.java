/*
 * Declares a single int constant DEFAULT_VALUE whose value is zero.
 */
package app.profile.deleteaccount;

public final class DefaultIntB {
   public static final int DEFAULT_VALUE = 0;
}
