/*
 * Holds the integer identifier of the single integer resource, navigation_duration.
 */
package ai.melrorex.android;

public final class R$integer {
    public static int navigation_duration = 2131427396;

    private R$integer() {}
  }
