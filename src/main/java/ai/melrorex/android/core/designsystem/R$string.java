/*
 * Integer ids of string resources, one static field per text entry, used to look text up through
 * Android resources. Each field holds only an id; the text lives in the resources.
 */
package ai.melrorex.android.core.designsystem;

@SuppressWarnings("ALL")
public final class R$string {
  public static int api_exception_error_part_one_message = 2131951653;

  public static int api_exception_error_part_two_message = 2131951654;

  public static int api_exception_error_title = 2131951655;

  public static int api_network_error_part_one_title = 2131951656;

  public static int api_network_error_part_two_title = 2131951657;

  public static int ayat = 2131951663;

  public static int buy = 2131951673;

  public static int buy_more_gem = 2131951674;

  public static int connection_error_message = 2131951721;

  /**
   * The trailing underscore is needed because continue is a reserved word in Java and cannot be a
   * field name.
   */
  public static int continue_ = 2131951722;

  public static int create_an_account = 2131951735;

  public static int go_back = 2131951804;

  public static int horizontal_progress_bar_text = 2131951815;

  public static int hurray = 2131951816;

  public static int i_already_have_an_account = 2131951817;

  public static int no_right_now = 2131952018;

  public static int no_thanks = 2131952019;

  public static int ok = 2131952023;

  /**
   * A separate resource from ok, with its own id; the two are not interchangeable.
   */
  public static int ok_ = 2131952024;

  public static int please_wait = 2131952042;

  public static int retry = 2131952060;

  public static int save = 2131952064;

  public static int you_are_all_set = 2131952544;

  /**
   * Private, so the class serves only as a holder of static ids.
   */
  private R$string() {
  }
}
