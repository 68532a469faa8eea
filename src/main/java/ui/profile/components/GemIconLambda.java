/*
 * Draws the gem drawable through ProfileOverviewContainerKt.showPainterIcon, loading its painter
 * with painterResource inside the current composition. OverviewSingletons wraps INSTANCE as
 * gemIconLambda with key 1991709253, the same key passed to traceEventStart here.
 */
package ui.profile.components;

import ai.melrorex.android.core.designsystem.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.common.ui.J_2;

public final class GemIconLambda implements Nh.m_2 {
    public static final GemIconLambda INSTANCE = new GemIconLambda();

    public GemIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to Composer and Number and forwards to the typed invoke, so a
        // non-Number second argument throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return J_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Returns early only when the low two bits of i equal 2 and the composer allows skipping;
        // otherwise the icon is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1991709253, i, -1, "ai.melrorex.android.feature.profile.components.ComposableSingletons$ProfileOverviewContainerKt.lambda-3.<anonymous> (ProfileOverviewContainer.kt:111)");
        }
        ProfileOverviewContainerKt.showPainterIcon(PainterResources_androidKt.painterResource(R.drawable.ic_gem, composer, 0), composer);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
