/*
 * Zero-argument reader of a LazyListState, chosen by kind: 0 returns whether a scroll is in
 * progress, 1 the first visible item index, and every other kind whether the list is shown to its
 * end. Results are boxed, so callers cast the Object back to Boolean or Integer.
 */
package listening;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public LazyListStateLambda(LazyListState lazyListState, int i) {
        this.kind = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.listState.isScrollInProgress();
            case 1:
                return this.listState.getFirstVisibleItemIndex();
            case 2:
                {
                    // true once the last visible item is the last item of the list
                    LazyListItemInfo info = (LazyListItemInfo) collections.L_2.d0(this.listState.getLayoutInfo().getVisibleItemsInfo());
                    // When no visible item info comes back this stays null, which makes the result
                    // false even for an empty list.
                    Integer lastVisibleIndex;
                    if (info != null) {
                        lastVisibleIndex = info.getIndex();
                    } else {
                        lastVisibleIndex = null;
                    }
                    int totalItemsCount = this.listState.getLayoutInfo().getTotalItemsCount();
                    // For 20 items, a last visible index of 19 gives 19 >= 19, true, and 18 gives
                    // false; >= rather than == also accepts an index past the count.
                    return lastVisibleIndex != null && lastVisibleIndex >= totalItemsCount - 1;
                }
            // Same code as case 2, so any kind other than 0 and 1 checks the end of the list.
            default:
                {
                    LazyListItemInfo info = (LazyListItemInfo) collections.L_2.d0(this.listState.getLayoutInfo().getVisibleItemsInfo());
                    Integer lastVisibleIndex;
                    if (info != null) {
                        lastVisibleIndex = info.getIndex();
                    } else {
                        lastVisibleIndex = null;
                    }
                    int totalItemsCount = this.listState.getLayoutInfo().getTotalItemsCount();
                    return lastVisibleIndex != null && lastVisibleIndex >= totalItemsCount - 1;
                }
        }
    }
}
