/*
 * Declares the static local read by AppTheme.getSpacing, defaulting through ResultFactory(6) when
 * nothing is provided.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalSpacing {
    public static final ProvidableCompositionLocal LocalSpacing = 
        CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(6));
}
