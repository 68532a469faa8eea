/*
 * Integer ids of array resources, kept as static fields for lookups through Android's resource
 * APIs.
 */
package ai.melrorex.android.core.designsystem;

@SuppressWarnings("ALL")
public final class R$array {
  public static int jalali_months = 2130903045;

  public static int week_days_gregorian = 2130903046;

  public static int week_days_jalali = 2130903047;

  private R$array() {
  }
}
