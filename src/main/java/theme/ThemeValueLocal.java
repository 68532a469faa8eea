/*
 * Declares a static composition local for a theme value, whose default comes from a
 * SingletonFactory built with 3.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.singletons.SingletonFactory;

public abstract class ThemeValueLocal {
    public static final ProvidableCompositionLocal LocalThemeValue = CompositionLocalKt.staticCompositionLocalOf(new SingletonFactory(3));
}
