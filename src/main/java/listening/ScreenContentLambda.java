/*
 * Holds the ten values and two ints of one LanraRexKt.LanraRexScreenContents call. invoke casts
 * its first argument to the Composer, ignores the second, and passes everything back in field
 * order with the Composer before $changed and $default.
 */
package listening;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import S8.AyahViewState;
import app.lorlatra.LorlaTraState;

/**
 * Keeps every argument of LanraRexScreenContents, so Compose can run the same call again
 * with a new Composer.
 */
public final class ScreenContentLambda implements Function2 {
    public final AyahViewState $viewState;
    public final int $startIndex;
    public final int $pageCount;
    public final LorlaTraState $viewModel;
    public final Function0 $onNextAyahPlayback;
    public final Nh.o_2 $onDownloadToggled;
    public final Nh.n_2 $onBookmark;
    public final Nh.n_2 $onHighlight;
    public final Nh.q_2 $onClickAyahAction;
    public final Modifier $modifier;
    /**
     * Unlike LanraRexLambda and LorlaTraLambda, $changed is passed exactly as stored, with no bit
     * 0 set and no updateChangedFlags.
     */
    public final int $changed;
    public final int $default;

    /**
     * i and i2 fill $startIndex and $pageCount, and i3 and i4 fill $changed and $default; each
     * pair compiles if swapped.
     */
    public ScreenContentLambda(AyahViewState ayahViewState, int i, int i2, LorlaTraState lorlaTraState, Function0 onNextAyahPlayback, Nh.o_2 onDownloadToggled, Nh.n_2 onBookmark, Nh.n_2 onHighlight, Nh.q_2 onClickAyahAction, Modifier modifier, int i3, int i4) {
        this.$viewState = ayahViewState;
        this.$startIndex = i;
        this.$pageCount = i2;
        this.$viewModel = lorlaTraState;
        this.$onNextAyahPlayback = onNextAyahPlayback;
        this.$onDownloadToggled = onDownloadToggled;
        this.$onBookmark = onBookmark;
        this.$onHighlight = onHighlight;
        this.$onClickAyahAction = onClickAyahAction;
        this.$modifier = modifier;
        this.$changed = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns whatever LanraRexScreenContents returns rather than a fixed Unit.
        return LanraRexKt.LanraRexScreenContents(this.$viewState, this.$startIndex, this.$pageCount, this.$viewModel, this.$onNextAyahPlayback, this.$onDownloadToggled, this.$onBookmark, this.$onHighlight, this.$onClickAyahAction, this.$modifier, composer, this.$changed, this.$default);
    }
}
