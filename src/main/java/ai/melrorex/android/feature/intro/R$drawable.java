/*
 * Holds drawable identifiers for intro screen images, such as mascot and timer pictures.
 */
package ai.melrorex.android.feature.intro;

public final class R$drawable {
    public static int img_instagram_test = 2131231010;
    public static int img_mascot_like = 2131231012;
    public static int img_mascot_with_quran = 2131231016;
    public static int img_timer_ten_min = 2131231017;

    private R$drawable() {
    }
}
