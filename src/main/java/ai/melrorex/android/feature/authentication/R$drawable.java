/*
 * Holds drawable identifiers for authentication screens: Apple, Facebook and Google logos, email,
 * lock and profile field icons, and a password-update image.
 */
package ai.melrorex.android.feature.authentication;

public final class R$drawable {
    public static int ic_apple_logo = 2131230898;
    public static int ic_email = 2131230932;
    public static int ic_facebook_logo = 2131230937;
    public static int ic_google_logo = 2131230939;
    public static int ic_lock = 2131230950;
    public static int ic_profile = 2131230975;
    public static int img_update_password = 2131231018;

    private R$drawable() {
    }
}
