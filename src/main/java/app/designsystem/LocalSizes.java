/*
 * Declares the static local read by AppTheme.getSizes, defaulting through ResultFactory(5) when
 * nothing is provided.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalSizes {
    public static final ProvidableCompositionLocal LocalSizes = 
        CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(5));
}
