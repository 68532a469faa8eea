/*
 * Composable callback that, when invoked with a Composer, renders one of two screens from the same
 * four strings and modifier. The variant chosen at construction selects the target. Variant 0
 * draws the success container, and any other value draws the leaderboard preview skeleton. The
 * stored flag values are forwarded to whichever one is called.
 */
package app.learningpath.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.leaderboard.components.LeaderboardPreviewListSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageSkeletonLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String h;
    public final String h2;
    public final String h3;
    public final String h4;
    public final Modifier m;
    public final int variant;

    public PageSkeletonLambda(final String s, final String s2, final String s3, final String s4, final Modifier m, final int changed, final int $$default, final int variant) {
        this.variant = variant;
        this.h = s;
        this.h2 = s2;
        this.h3 = s3;
        this.h4 = s4;
        this.m = m;
        this.$$changed = changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                return CreateAccountSuccessScreenKt.SuccessContainerUpdated(this.h, this.h2, this.h3, this.h4, this.m, (Composer)o, $$changed, $$default);
        }
        ((Number)o2).intValue();
        // The lowest bit is forced on before the flags are passed along; for example, a changed
        // value of 6 becomes 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
        LeaderboardPreviewListSkeletonKt.LeaderboardPreviewListSkeleton(this.h, this.h2, this.h3, this.h4, this.m, (Composer)o, updateChangedFlags, $$default);
        return Unit.INSTANCE;
    }
}
