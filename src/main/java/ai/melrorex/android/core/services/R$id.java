/*
 * Lists view identifiers for notification layout parts, such as title, message, action, timer and
 * big picture views, as static int constants.
 */
package ai.melrorex.android.core.services;

public final class R$id {
    public static int action_container = 2131361853;
    public static int action_text = 2131361863;
    public static int action_text_container = 2131361864;
    public static int big_picture_image = 2131361903;
    public static int message_text = 2131362193;
    public static int timer_container = 2131362431;
    public static int timer_icon = 2131362432;
    public static int timer_text = 2131362433;
    public static int title_text = 2131362437;

    private R$id() {
    }
}
