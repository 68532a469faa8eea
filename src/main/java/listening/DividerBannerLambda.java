/*
 * Restart lambda for two composables: invoke casts its first argument to a Composer, ignores the
 * second, and replays the call with the captured state, visibility flag, modifier and two ints.
 * Kind 0 calls LanraRexPagerKt.AyahDivider, and every other kind calls
 * OfflineBannerKt.OfflineBanner with the same arguments.
 */
package listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import components2.OfflineBannerKt;
import S8.AyahViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerBannerLambda implements Function2 {
    public final int kind;
    public final AyahViewState $state;
    public final boolean $visible;
    public final Modifier $modifier;
    /**
     * $visibility is the changed-flags word given to the replayed call, and $visibleState is
     * passed as the last argument unchanged.
     */
    public final int $visibility;
    public final int $visibleState;

    public DividerBannerLambda(AyahViewState ayahViewState, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.$state = ayahViewState;
        this.$visible = z;
        this.$modifier = modifier;
        this.$visibility = i;
        this.$visibleState = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Or-ing 1 sets bit 0 of the changed flags, which Compose reads as a forced
                // recomposition, before updateChangedFlags adjusts them.
                LanraRexPagerKt.AyahDivider(this.$state, this.$visible, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$visibility | 1), this.$visibleState);
                return Unit.INSTANCE;
            case 1:
                OfflineBannerKt.OfflineBanner(this.$state, this.$visible, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$visibility | 1), this.$visibleState);
                return Unit.INSTANCE;
            default:
                OfflineBannerKt.OfflineBanner(this.$state, this.$visible, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$visibility | 1), this.$visibleState);
                return Unit.INSTANCE;
        }
    }
}
