/*
 * Holds string resource identifiers for sign-in, sign-up, password reset and account-creation text
 * as static int fields. Code passes these values to Android resource lookups to get the displayed
 * text.
 */
package ai.melrorex.android.feature.authentication;

public final class R$string {
    public static int check_your_email = 2131951691;
    public static int confirm_new_password = 2131951718;
    /**
     * Same value, 2131951719, as confirm_password in the profile R$string, so both name one
     * resource.
     */
    public static int confirm_password = 2131951719;
    public static int continue_learning = 2131951723;
    public static int continue_my_journey = 2131951724;
    public static int continue_with_facebook = 2131951725;
    public static int continue_with_google = 2131951726;
    public static int create_a_profile = 2131951734;
    public static int creating_an_account_ = 2131951736;
    public static int email = 2131951751;
    public static int email_address = 2131951752;
    public static int enter_your_email_to_reset_password = 2131951759;
    public static int forget_password = 2131951791;
    /**
     * A separate entry from forget_password on the line above: 2131951792 against 2131951791, so
     * swapping the two changes which text appears.
     */
    public static int forgot_password_ = 2131951792;
    public static int get_email = 2131951800;
    public static int invalid_email = 2131951825;
    public static int invalid_password = 2131951827;
    public static int lets_continue = 2131951838;
    public static int lets_continue_your_learning_journey = 2131951839;
    public static int lets_pick_up_your_learning = 2131951840;
    /**
     * Same value, 2131951841, as the field of this name in the intro R$string.
     */
    public static int lets_save_your_learning_journey = 2131951841;
    /**
     * Same value, 2131951846, as login in the leaderboard R$string.
     */
    public static int login = 2131951846;
    public static int make_sure_at_least_6_characters = 2131951921;
    public static int name = 2131952010;
    public static int new_password = 2131952015;
    public static int or_continue_with = 2131952029;
    /**
     * Same value, 2131952031, as password in the profile R$string.
     */
    public static int password = 2131952031;
    public static int please_confirm_your_password = 2131952040;
    public static int please_enter_a_name = 2131952041;
    public static int remember_me = 2131952057;
    public static int sample_email = 2131952062;
    public static int sample_name = 2131952063;
    public static int save_new_password = 2131952065;
    public static int secure_your_account = 2131952073;
    public static int set_a_new_password_description = 2131952075;
    public static int set_new_password = 2131952076;
    public static int sign_in = 2131952085;
    /**
     * Distinct from sign_in above it: 2131952086 against 2131952085.
     */
    public static int sign_in_ = 2131952086;
    public static int sign_up_with_new_email = 2131952091;
    public static int skip_for_now = 2131952093;
    public static int there_is_no_account_with_that_email = 2131952507;
    public static int there_is_no_ayat_profile_for_google_account = 2131952508;
    public static int try_signing_in_again_later = 2131952515;
    public static int we_could_not_log_you_in = 2131952534;
    public static int we_ve_sent_an_email_to = 2131952536;
    public static int welcome_back = 2131952538;
    public static int what_should_we_call_you = 2131952540;
    public static int whats_your_email_address = 2131952541;
    public static int you_already_have_an_existing_profile = 2131952543;
    public static int your_account_is_ready = 2131952549;
    public static int your_password_has_been_successfully_updated = 2131952552;

    /**
     * The private constructor blocks instantiation; only the static fields are meant to be read.
     */
    private R$string() {
    }
}
