/*
 * Holds string identifiers for shared screens about streak freezes, gems, energy and going back
 * home.
 */
package ai.melrorex.android.feature.common;

public final class R$string {
    public static int back_to_home = 2131951664;
    public static int freezes_work_for_up_to_2_consecutive_days = 2131951793;
    public static int full_in = 2131951794;
    public static int need_more_gems_let_s_go = 2131952014;
    public static int popular = 2131952043;
    public static int protect_your_streak_with_streak_freeze = 2131952050;
    /**
     * Same value, 2131952533, as the field of this name in the home R$string.
     */
    public static int want_to_recharge_your_energy = 2131952533;

    private R$string() {
    }
}
