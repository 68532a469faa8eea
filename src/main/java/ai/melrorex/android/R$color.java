/*
 * Holds integer identifiers for color resources, keyed by name. The private constructor prevents
 * outside instances, so the fields are read statically.
 */
package ai.melrorex.android;

public final class R$color {
    public static int black = 2131099682;

    public static int purple_200 = 2131100431;

    public static int purple_500 = 2131100432;

    public static int purple_700 = 2131100433;

    public static int teal_200 = 2131100521;

    public static int teal_700 = 2131100522;

    public static int white = 2131100540;

    private R$color() {}
  }
