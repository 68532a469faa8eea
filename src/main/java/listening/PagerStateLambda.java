/*
 * Zero-argument reader of a PagerState: kind 0 returns the current page offset fraction as a
 * Float, every other kind the current page as an Integer.
 */
package listening;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateLambda implements Function0 {
    public final int kind;
    public final PagerState $pagerState;

    public PagerStateLambda(PagerState pagerState, int i) {
        this.kind = i;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.$pagerState.getCurrentPageOffsetFraction());
            // Any kind except 0, not only 1, reads the page.
            default:
                return Integer.valueOf(this.$pagerState.getCurrentPage());
        }
    }
}
