/*
 * Holds the arguments of one LanraRexKt.LanraRex call; invoke casts its first argument to the
 * Composer, ignores the second, passes the stored values back in constructor order with the
 * Composer after $viewModel, and returns Unit.
 */
package listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import S8.AyahUiState;
import S8.ColorScheme2;
import app.lorlatra.LorlaTraState;

/**
 * Restart lambda for LanraRex. It replays the call with the captured arguments and the
 * Composer that Compose supplies on recomposition.
 */
public final class LanraRexLambda implements Function2 {
    public final Modifier $modifier;
    public final int $pageCount;
    public final int $selectedPage;
    public final Function0 $onNextAyahPlayback;
    public final Nh.o_2 $onDownloadToggled;
    public final Nh.n_2 $onBookmark;
    public final Nh.n_2 $onHighlight;
    public final Nh.q_2 $onClickAyahAction;
    /**
     * $visibility holds the ColorScheme2 argument and $viewModel the LorlaTraState; they go ninth
     * and eleventh to LanraRex.
     */
    public final ColorScheme2 $visibility;
    public final AyahUiState $uiState;
    public final LorlaTraState $viewModel;
    /**
     * These three flag ints are passed after the Composer; only $changed gets bit 0 set on replay,
     * $changed1 goes through updateChangedFlags as stored, and $default is passed untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * i and i2 become $pageCount and $selectedPage, and i3 to i5 the three flag ints, in that
     * order; same-typed neighbours such as these, or onBookmark and onHighlight, compile if
     * swapped.
     */
    public LanraRexLambda(Modifier modifier, int i, int i2, Function0 onNextAyahPlayback, Nh.o_2 onDownloadToggled, Nh.n_2 onBookmark, Nh.n_2 onHighlight, Nh.q_2 onClickAyahAction, ColorScheme2 colorScheme2, AyahUiState ayahUiState, LorlaTraState lorlaTraState, int i3, int i4, int i5) {
        this.$modifier = modifier;
        this.$pageCount = i;
        this.$selectedPage = i2;
        this.$onNextAyahPlayback = onNextAyahPlayback;
        this.$onDownloadToggled = onDownloadToggled;
        this.$onBookmark = onBookmark;
        this.$onHighlight = onHighlight;
        this.$onClickAyahAction = onClickAyahAction;
        this.$visibility = colorScheme2;
        this.$uiState = ayahUiState;
        this.$viewModel = lorlaTraState;
        this.$changed = i3;
        this.$changed1 = i4;
        this.$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 set on $changed forces the replayed call to recompose instead of skipping.
        LanraRexKt.LanraRex(this.$modifier, this.$pageCount, this.$selectedPage, this.$onNextAyahPlayback, this.$onDownloadToggled, this.$onBookmark, this.$onHighlight, this.$onClickAyahAction, this.$visibility, this.$uiState, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
