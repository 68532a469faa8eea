/*
 * Renders a fixed avatar sample by calling ProfileAvatar with an empty first argument, a 132 dp
 * square size modifier, 2 dp as the third argument, 0f as the fourth and true as the fifth.
 * ProfileAvatarSingletons wraps INSTANCE under the key -1083107878, the same key this method
 * passes to traceEventStart.
 */
package ui.profile.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.common.ui.J_2;

public final class AvatarPreviewLambda implements Nh.m_2 {
    public static final AvatarPreviewLambda INSTANCE = new AvatarPreviewLambda();

    public AvatarPreviewLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to Composer and Number and forwards to the typed invoke; a second
        // argument that is not a Number fails with ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return J_2.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body returns early only when the two low bits of i read 2 and the composer reports
        // it may skip; any other mask, such as one with bit 0 set, draws the avatar.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1083107878, i, -1, "ai.melrorex.android.feature.profile.components.ComposableSingletons$ProfileAvatarKt.lambda-1.<anonymous> (ProfileAvatar.kt:85)");
        }
        // The two trailing ints sit where ProfileAvatarContentLambda passes its $changedFlags and
        // $extraFlags.
        ProfileAvatarKt.ProfileAvatar("", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(132)), Dp.constructor_impl(2), 0.0f, true, 0L, 0L, composer, 25014, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
