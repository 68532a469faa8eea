/*
 * Holds the static composition local ListeningTheme.getSizes consumes, with a
 * ListeningLocalDefaults default.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class SizesLocal {
    public static final ProvidableCompositionLocal LocalSizes = CompositionLocalKt.staticCompositionLocalOf(new ListeningLocalDefaults(6));
}
