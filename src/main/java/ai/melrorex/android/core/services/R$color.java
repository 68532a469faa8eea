/*
 * Holds the color resource identifier that notification code in this package reads.
 */
package ai.melrorex.android.core.services;

public final class R$color {
    public static int notification_default_color = 2131100415;

    private R$color() {
    }
}
