/*
 * Declares the static local read by AppTheme.getRoundedCornerShape, defaulting through
 * ResultFactory(4) when nothing is provided.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public  abstract class LocalShapes {
    public static final ProvidableCompositionLocal LocalRoundedCornerShape = 
        CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(4));
}
