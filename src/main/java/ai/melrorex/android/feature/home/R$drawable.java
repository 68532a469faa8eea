/*
 * Holds drawable identifiers for home-screen icons: calendar, cup, filled lock, star, streak
 * states and energy.
 */
package ai.melrorex.android.feature.home;

public final class R$drawable {
    public static int ic_calendar = 2131230912;
    public static int ic_cup = 2131230928;
    public static int ic_lock_fill = 2131230951;
    public static int ic_star = 2131230990;
    public static int ic_streak_day_one = 2131230995;
    public static int ic_streak_disable = 2131230996;
    public static int ic_stroke_energy = 2131230998;

    private R$drawable() {
    }
}
