/*
 * Holds string resource identifiers for password and sign-in validation messages and a share
 * label.
 */
package ai.melrorex.android.core.utils;

public final class R$string {
    public static int incorrect_email_or_password = 2131951821;
    public static int new_password_must_be_more_than_6_letters = 2131952016;
    public static int new_passwords_must_be_match = 2131952017;
    public static int old_password_is_incorrect = 2131952026;
    public static int old_password_must_be_more_than_6_letters = 2131952027;
    public static int password_must_be_more_than_6_letters = 2131952032;
    public static int passwords_must_be_match = 2131952034;
    public static int share = 2131952079;

    /**
     * The private constructor blocks instantiation, so callers read only the static fields.
     */
    private R$string() {
    }
}
