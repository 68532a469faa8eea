/*
 * Declares a static composition local whose value comes from ResultFactory(2) whenever no ancestor
 * provides one.
 */
package app.designsystem;

import app.checkout.ui.ResultFactory;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalContentAlpha {
    public static final ProvidableCompositionLocal LocalContentAlpha = 
        CompositionLocalKt.staticCompositionLocalOf(new ResultFactory(2));
}
