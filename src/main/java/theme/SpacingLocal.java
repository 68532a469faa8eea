/*
 * Holds the static composition local ListeningTheme.getSpacing consumes, with a
 * ListeningLocalDefaults default.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class SpacingLocal {
    public static final ProvidableCompositionLocal LocalSpacing = CompositionLocalKt.staticCompositionLocalOf(new ListeningLocalDefaults(7));
}
