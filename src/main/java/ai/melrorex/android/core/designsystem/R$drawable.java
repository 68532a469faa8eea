/*
 * Integer ids of drawable resources, one static field per icon or image. The class declares no
 * methods and is read only through its static fields. Each value is an id for looking up the
 * drawable through Android resources, not the image itself. The private constructor stops the
 * class from being instantiated.
 */
package ai.melrorex.android.core.designsystem;

/**
 * Turns off all compiler warnings for this class.
 */
@SuppressWarnings("ALL")
public final class R$drawable {
  public static int ic_arrow_down = 2131230904;

  public static int ic_arrow_end = 2131230905;

  public static int ic_arrow_left = 2131230906;

  public static int ic_arrow_line_left = 2131230907;

  public static int ic_calendar = 2131230912;

  public static int ic_check_fill = 2131230919;

  public static int ic_circle_border_clock = 2131230920;

  public static int ic_clear = 2131230921;

  public static int ic_close = 2131230925;

  public static int ic_daily_streak = 2131230929;

  public static int ic_day_streak_bg = 2131230930;

  public static int ic_energy = 2131230933;

  public static int ic_energy_disable = 2131230934;

  public static int ic_error_image = 2131230935;

  public static int ic_export = 2131230936;

  public static int ic_gem = 2131230938;

  public static int ic_hide_password = 2131230940;

  public static int ic_info_circle_fill = 2131230944;

  public static int ic_logo = 2131230952;

  public static int ic_menu = 2131230956;

  public static int ic_search = 2131230980;

  public static int ic_show_password = 2131230984;

  public static int ic_stopwatch = 2131230994;

  public static int ic_streak_freeze = 2131230997;

  public static int ic_target = 2131231001;

  public static int ic_tick_circle_fill = 2131231002;

  public static int ic_xp = 2131231009;

  public static int img_mascot_happy = 2131231011;

  public static int img_mascot_very_happy = 2131231013;

  public static int img_mascot_very_sad = 2131231014;

  public static int img_mascot_with_medal = 2131231015;

  /**
   * Private and empty, so no instance can be created from outside the class.
   */
  private R$drawable() {
  }
}
