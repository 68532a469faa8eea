/*
 * Holds string identifiers for home-screen text on streaks, freezes, leagues, XP, energy, gems,
 * units and skills.
 */
package ai.melrorex.android.feature.home;

public final class R$string {
    /**
     * The leading underscore keeps the name clear of the Java keyword continue.
     */
    public static int _continue = 2131951616;
    /**
     * Same value, 2131951737, as current_league in the profile R$string.
     */
    public static int current_league = 2131951737;
    public static int days_streak = 2131951739;
    public static int do_not_worry_every_journey_begin_again = 2131951746;
    public static int energy = 2131951758;
    public static int gems = 2131951796;
    public static int got_it = 2131951809;
    public static int league_rank = 2131951833;
    public static int league_xp = 2131951834;
    public static int level_description = 2131951842;
    public static int milestones = 2131951945;
    public static int review = 2131952061;
    public static int shop = 2131952082;
    public static int skill_number = 2131952092;
    public static int start_new_streak = 2131952099;
    public static int streak = 2131952105;
    public static int streak_calendar = 2131952106;
    /**
     * Same value, 2131952514, as total_xp in the profile R$string.
     */
    public static int total_xp = 2131952514;
    public static int unit_number = 2131952516;
    /**
     * Matches want_to_recharge_your_energy in the common R$string, both 2131952533.
     */
    public static int want_to_recharge_your_energy = 2131952533;
    public static int we_used_freeze_to_keep_your_streak_safe = 2131952535;
    public static int xp_plus = 2131952542;
    public static int your_freeze_saved_you = 2131952550;
    public static int your_streak_ended = 2131952554;

    private R$string() {
    }
}
