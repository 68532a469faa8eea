/*
 * Holds the static composition local ListeningTheme.getSystemUiController consumes, with a
 * ListeningLocalDefaults default.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


public abstract class SystemUiControllerLocal {
    public static final ProvidableCompositionLocal LocalSystemUiController = CompositionLocalKt.staticCompositionLocalOf(new ListeningLocalDefaults(8));
}
