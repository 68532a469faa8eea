/*
 * Builds the light and dark ListeningExtendedColors once, in a static initializer, from Palette
 * constants, and creates the static composition local that ListeningTheme.getExtendedColors reads.
 * Both color sets get the same nine colors in the same order, so changing one does not change the
 * other.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class ExtendedColorsDefaults {
    public static final ListeningExtendedColors lightExtendedColors;
    public static final ListeningExtendedColors darkExtendedColors;
    public static final ProvidableCompositionLocal LocalExtendedColors;

    static {
        long slateGreen = Palette.slateGreen;
        long white = Palette.white;
        long peachWhite = Palette.peachWhite;
        long sandWhite = Palette.sandWhite;
        long forestGreen = Palette.forestGreen;
        long tealGreen = Palette.tealGreen;
        // the trailing null is the Kotlin constructor marker
        lightExtendedColors = new ListeningExtendedColors(slateGreen, white, peachWhite, white, sandWhite, peachWhite, forestGreen, forestGreen, tealGreen, null);
        darkExtendedColors = new ListeningExtendedColors(slateGreen, white, peachWhite, white, sandWhite, peachWhite, forestGreen, forestGreen, tealGreen, null);
        // Being a static local, a new provided value recomposes the whole provided subtree rather
        // than only its readers; with no provider, ListeningLocalDefaults built with 4 supplies
        // the default.
        LocalExtendedColors = CompositionLocalKt.staticCompositionLocalOf(new ListeningLocalDefaults(4));
    }
}
