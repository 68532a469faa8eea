/*
 * Holds string identifiers for profile, settings, account management, username and email
 * validation, and email verification text. Several fields share values with fields of the same
 * name in other packages, so those pairs refer to one resource.
 */
package ai.melrorex.android.feature.profile;

public final class R$string {
    public static int account = 2131951644;
    public static int ayahs_listened = 2131951662;
    public static int back_to_profile = 2131951665;
    public static int cancel = 2131951684;
    public static int change_avatar = 2131951685;
    public static int change_password_message = 2131951686;
    public static int check_your_email_inbox = 2131951692;
    /**
     * Equals confirm_password in the authentication R$string, 2131951719.
     */
    public static int confirm_password = 2131951719;
    public static int current_league = 2131951737;
    public static int daily_streak = 2131951738;
    public static int delete_account = 2131951743;
    public static int delete_account_confirm_message = 2131951744;
    public static int done = 2131951747;
    public static int edit_avatar = 2131951750;
    /**
     * Equals email in the authentication R$string, 2131951751.
     */
    public static int email = 2131951751;
    public static int email_taken_error = 2131951753;
    public static int faq = 2131951777;
    public static int follow_us = 2131951789;
    public static int follow_us_on_social_media = 2131951790;
    public static int help_support = 2131951812;
    public static int invalid_email_address = 2131951826;
    public static int invite_friends = 2131951828;
    public static int lessons = 2131951837;
    public static int log_in = 2131951845;
    /**
     * Equals milestones in the home R$string, 2131951945.
     */
    public static int milestones = 2131951945;
    public static int mins_learned = 2131951946;
    public static int my_gems = 2131952009;
    /**
     * Equals name in the authentication R$string, 2131952010.
     */
    public static int name = 2131952010;
    public static int name_max_length_error = 2131952011;
    public static int name_min_length_error = 2131952012;
    /**
     * Equals new_password in the authentication R$string, 2131952015.
     */
    public static int new_password = 2131952015;
    public static int old_password = 2131952025;
    public static int overview = 2131952030;
    public static int password = 2131952031;
    public static int preferences = 2131952044;
    public static int privacy_policy = 2131952046;
    public static int profile = 2131952047;
    public static int rate_us = 2131952055;
    public static int resend = 2131952059;
    public static int save = 2131952064;
    public static int settings = 2131952078;
    public static int share_link = 2131952080;
    public static int share_profile_link = 2131952081;
    public static int sign_out = 2131952087;
    /**
     * The sign-out message is split into two entries, 2131952088 and 2131952089.
     */
    public static int sign_out_message_part_one = 2131952088;
    public static int sign_out_message_part_two = 2131952089;
    public static int sign_out_question_header = 2131952090;
    public static int sound_effect = 2131952098;
    public static int stay_logged_in = 2131952104;
    public static int support = 2131952494;
    public static int terms_of_service = 2131952505;
    /**
     * Equals total_xp in the home R$string, 2131952514.
     */
    public static int total_xp = 2131952514;
    public static int username = 2131952519;
    public static int username_empty_error = 2131952520;
    public static int username_max_length_error = 2131952521;
    public static int username_min_length_error = 2131952522;
    public static int username_not_valid_character_error = 2131952523;
    public static int username_taken_error = 2131952524;
    public static int verification_link_sent = 2131952525;
    /**
     * The two verify_emai_pending_message lines are separate entries, 2131952526 and 2131952527.
     */
    public static int verify_emai_pending_message_first_line = 2131952526;
    public static int verify_emai_pending_message_second_line = 2131952527;
    public static int verify_email_initialize_message = 2131952528;
    public static int verify_email_timer = 2131952529;
    public static int verify_now = 2131952530;
    public static int vibration = 2131952531;
    public static int your_quran_progress = 2131952553;

    /**
     * The private constructor blocks instantiation; the class only exposes static fields.
     */
    private R$string() {
    }
}
