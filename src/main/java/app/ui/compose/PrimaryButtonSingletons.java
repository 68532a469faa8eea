/*
 * Builds, once at class load, the untracked ComposableLambda that wraps PrimaryButtonPreview,
 * keyed with the same number the preview uses for tracing.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PrimaryButtonSingletons {
    public static final PrimaryButtonSingletons INSTANCE = new PrimaryButtonSingletons();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1765185599, false, PrimaryButtonPreview.INSTANCE);
}
