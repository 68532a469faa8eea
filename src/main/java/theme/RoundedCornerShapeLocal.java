/*
 * Holds the static composition local ListeningTheme reads for the rounded corner shape, defaulting
 * through ListeningLocalDefaults.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class RoundedCornerShapeLocal {
    public static final ProvidableCompositionLocal LocalRoundedCornerShape = CompositionLocalKt.staticCompositionLocalOf(new ListeningLocalDefaults(5));
}
