/*
 * Zero-argument callback that starts a page scroll on the given PagerState by launching a
 * coroutine in $scope. It returns VoidResult.INSTANCE at once while the scroll runs.
 */
package ayat.calendar.day;

import androidx.compose.foundation.pager.PagerState;

import scope.LaunchScope;

import feature.lanrarex.graph.CoroutineLaunchers;

import common.VoidResult;

import functions.ComposeNodeFactory;

public final class PagerScrollLambda implements ComposeNodeFactory {
    public final LaunchScope $scope;
    public final PagerState $pagerState;
    /**
     * Only zero selects NextPageScroll. Any other value, for example 1 or -1, selects
     * PreviousPageScroll.
     */
    public final int $classId;

    public PagerScrollLambda(LaunchScope $scope, PagerState $pagerState, int $classId) {
        this.$classId = $classId;
        this.$scope = $scope;
        this.$pagerState = $pagerState;
    }

    @Override // functions.ComposeNodeFactory
    public final Object invoke() {
        if (this.$classId != 0) {
            PagerState pagerState = this.$pagerState;
            // Each call launches a separate coroutine, and nothing here cancels an earlier one.
            CoroutineLaunchers.launch(this.$scope, null, null, new PreviousPageScroll(pagerState, null), 3);
            return VoidResult.INSTANCE;
        }
        PagerState pagerState2 = this.$pagerState;
        CoroutineLaunchers.launch(this.$scope, null, null, new NextPageScroll(pagerState2, null), 3);
        return VoidResult.INSTANCE;
    }
}
