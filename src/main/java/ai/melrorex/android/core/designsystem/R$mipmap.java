/*
 * Integer ids of the launcher icon resources, plain and round.
 */
package ai.melrorex.android.core.designsystem;

@SuppressWarnings("ALL")
public final class R$mipmap {
  public static int ic_app_icon = 2131755008;

  public static int ic_app_icon_round = 2131755009;

  private R$mipmap() {
  }
}
