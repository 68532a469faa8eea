/*
 * Holds integer identifiers for style and theme resources, which are referred to by these names
 * when themes are applied.
 */
package ai.melrorex.android;

public final class R$style {
    public static int ActivityAnimations = 2132017152;

    public static int NoAnimationActivity = 2132017472;

    public static int Theme_Ayat = 2132017759;

    public static int Theme_Ayat_NoAnimation = 2132017760;

    public static int Theme_Ayat_Splash = 2132017761;

    private R$style() {}
  }
