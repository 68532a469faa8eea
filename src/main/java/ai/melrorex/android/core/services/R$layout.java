/*
 * Names three notification layout resources, collapsed, expanded and button, as static int
 * constants.
 */
package ai.melrorex.android.core.services;

public final class R$layout {
    public static int collapsed_notification_layout = 2131558430;
    public static int expanded_notification_layout = 2131558447;
    public static int notification_button = 2131558504;

    private R$layout() {
    }
}
