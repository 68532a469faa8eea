/*
 * Holds drawable identifiers for leaderboard icons: clock, avatar, first-place badge, and
 * promotion and demotion arrows.
 */
package ai.melrorex.android.feature.leaderboard;

public final class R$drawable {
    public static int ic_clock_circle = 2131230924;
    public static int ic_leaderboard_avatar = 2131230946;
    public static int ic_leaderboard_badge_first = 2131230947;
    public static int ic_leaderboard_demotion_arrow_down = 2131230948;
    public static int ic_leaderboard_promotion_arrow_up = 2131230949;

    private R$drawable() {
    }
}
