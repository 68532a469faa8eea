/*
 * Integer ids of font resources, one static field per font file, used to look fonts up through
 * Android resources.
 */
package ai.melrorex.android.core.designsystem;

@SuppressWarnings("ALL")
public final class R$font {
  public static int nunito_bold = 2131296259;

  public static int nunito_medium = 2131296260;

  public static int nunito_regular = 2131296261;

  public static int nunito_semi_bold = 2131296262;

  public static int quran_font = 2131296263;

  public static int uthmanic_hafs_ver12 = 2131296266;

  public static int vazeh_bold = 2131296267;

  private R$font() {
  }
}
