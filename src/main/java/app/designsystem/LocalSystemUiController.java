/*
 * Declares the static local read by AppTheme.getSystemUiController, defaulting through
 * ResultFactory(7) when nothing is provided.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public  abstract class LocalSystemUiController {
    public static final ProvidableCompositionLocal LocalSystemUiController = 
        CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(7));
}
