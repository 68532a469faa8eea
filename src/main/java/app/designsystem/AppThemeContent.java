/*
 * Captures the theme flags, content and call bits so the runtime can re-run the theme composable
 * in ThemeKt with the same inputs by invoking this object with a Composer.
 */
package app.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AppThemeContent implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final boolean highContrast;
    public final Function2 content;
    public final int changed;
    public final int defaultBits;

    public AppThemeContent (boolean darkTheme, boolean dynamicColor, boolean highContrast, Function2 content, int changed, int defaultBits) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.highContrast = highContrast;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed bits before updateChangedFlags, so changed = 4 is
        // passed on as 5.
        ThemeKt.AyatTheme(this.darkTheme, this.dynamicColor, this.highContrast, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        Unit unit = Unit.INSTANCE;

        return unit;
    }
}
