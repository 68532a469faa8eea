/*
 * Holds integer identifiers for drawable resources, here filled and outline icon pairs for four
 * names. The private constructor keeps the class from being instantiated outside itself.
 */
package ai.melrorex.android;

public final class R$drawable {
    public static int ic_book_fill = 2131230910;

    public static int ic_book_outline = 2131230911;

    public static int ic_home_fill = 2131230941;

    public static int ic_home_outline = 2131230942;

    public static int ic_ranking_fill = 2131230976;

    public static int ic_ranking_outline = 2131230977;

    public static int ic_user_fill = 2131231005;

    public static int ic_user_outline = 2131231006;

    private R$drawable() {}
  }
