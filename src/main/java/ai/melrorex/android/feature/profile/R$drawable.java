/*
 * Holds drawable identifiers for profile icons: add-profile, sample avatar, settings outline and
 * verify badge.
 */
package ai.melrorex.android.feature.profile;

public final class R$drawable {
    public static int ic_add_profile_fill = 2131230897;
    public static int ic_sample_avatar = 2131230979;
    public static int ic_setting_outline = 2131230982;
    public static int ic_verify = 2131231007;

    private R$drawable() {
    }
}
