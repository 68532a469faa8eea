/*
 * Holds integer identifiers for the app's animation resources, one static field per resource name.
 */
package ai.melrorex.android;

public final class R$anim {
    public static int slide_in_left = 2130772012;

    public static int slide_in_right = 2130772013;

    public static int slide_out_left = 2130772014;

    public static int slide_out_right = 2130772015;

    private R$anim() {}
  }
