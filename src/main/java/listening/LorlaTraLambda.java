/*
 * Holds nineteen values and three flag ints from one LanraRexPagerKt.LorlaTra call. invoke casts
 * its first argument to the Composer, ignores the second, passes the values back in field order
 * with the Composer after $content and the flag ints last, then returns Unit. On replay $changed
 * has bit 0 set, which Compose treats as forcing recomposition, both changed words go through
 * updateChangedFlags, and $default is passed as stored.
 */
package listening;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import S8.AyahViewState;

/**
 * Restart lambda for LorlaTra. It keeps every argument so Compose can replay the call with a new
 * Composer.
 */
public final class LorlaTraLambda implements Function2 {
    /**
     * $progress holds the AyahViewState argument and $surahs a jj.c_2 value; both are passed
     * through without being read here.
     */
    public final AyahViewState $progress;
    public final boolean $enabled;
    public final boolean $visible;
    public final String $title;
    public final jj.c_2 $surahs;
    public final PagerState $pagerState;
    public final Function1 $loadSurah;
    public final Function0 $onPlay;
    public final Function0 $onPause;
    public final Function0 $onPrevious;
    public final Function0 $onSelectionChanged;
    public final Function2 $onPageChange;
    /**
     * $onVerseClick and $onAyahClick come from function12 and function13; with $loadSurah they are
     * three Function1 values told apart only by position.
     */
    public final Function1 $onVerseClick;
    public final Function1 $onAyahClick;
    public final Modifier $modifier;
    public final Nh.o_2 $itemContent;
    public final Nh.n_2 $header;
    public final Nh.n_2 $footer;
    public final Nh.q_2 $content;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * The parameter order must match the LorlaTra call in invoke. Several Function0, Function1
     * and Nh.n_2 arguments share a type, so a swap between them would still compile.
     */
    public LorlaTraLambda(AyahViewState ayahViewState, boolean z, boolean z2, String str, jj.c_2 surahs, PagerState pagerState, Function1 function1, Function0 onPlay, Function0 onPause, Function0 onPrevious, Function0 onSelectionChanged, Function2 function2, Function1 function12, Function1 function13, Modifier modifier, Nh.o_2 itemContent, Nh.n_2 header, Nh.n_2 footer, Nh.q_2 content, int i, int i2, int i3) {
        // z fills $enabled and z2 fills $visible; the two booleans, like the three trailing ints
        // i, i2 and i3, compile in either order.
        this.$progress = ayahViewState;
        this.$enabled = z;
        this.$visible = z2;
        this.$title = str;
        this.$surahs = surahs;
        this.$pagerState = pagerState;
        this.$loadSurah = function1;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onPrevious = onPrevious;
        this.$onSelectionChanged = onSelectionChanged;
        this.$onPageChange = function2;
        this.$onVerseClick = function12;
        this.$onAyahClick = function13;
        this.$modifier = modifier;
        this.$itemContent = itemContent;
        this.$header = header;
        this.$footer = footer;
        this.$content = content;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Reads only stored fields, so repeated invocations replay the identical call with each
        // new Composer.
        LanraRexPagerKt.LorlaTra(this.$progress, this.$enabled, this.$visible, this.$title, this.$surahs, this.$pagerState, this.$loadSurah, this.$onPlay, this.$onPause, this.$onPrevious, this.$onSelectionChanged, this.$onPageChange, this.$onVerseClick, this.$onAyahClick, this.$modifier, this.$itemContent, this.$header, this.$footer, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
