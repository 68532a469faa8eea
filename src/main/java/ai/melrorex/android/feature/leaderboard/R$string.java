/*
 * Holds string identifiers for weekly league text: promotion and demotion zones, ranking results,
 * league names and login prompts.
 */
package ai.melrorex.android.feature.leaderboard;

public final class R$string {
    public static int competing_on_leaderboards = 2131951716;
    public static int congratulations = 2131951720;
    /**
     * count_days and count_xp are adjacent values, 2131951732 and 2131951733, and name separate
     * resources.
     */
    public static int count_days = 2131951732;
    public static int count_xp = 2131951733;
    public static int demotion_zone = 2131951745;
    public static int finish = 2131951787;
    public static int first_league = 2131951788;
    public static int in_the_previous_league = 2131951820;
    /**
     * Same value, 2131951846, as login in the authentication R$string, so both refer to one
     * resource.
     */
    public static int login = 2131951846;
    /**
     * Distinct from login above it, 2131951847 against 2131951846.
     */
    public static int login_first = 2131951847;
    public static int one_lesson = 2131952028;
    public static int promotion_zone = 2131952049;
    public static int second_league = 2131952072;
    public static int sorry = 2131952097;
    public static int the_competition_will_start_soon = 2131952506;
    public static int to_enter_the_weekly_leagues = 2131952510;
    public static int to_start = 2131952511;
    public static int weekly_leagues = 2131952537;
    public static int well_done = 2131952539;
    public static int you_ranked = 2131952545;
    public static int you_ve_advanced_to_the = 2131952546;
    public static int you_ve_been_demoted_to_the = 2131952547;
    public static int you_ve_stayed_in_the = 2131952548;
    public static int your_league_is_forming = 2131952551;

    private R$string() {
    }
}
