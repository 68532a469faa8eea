/*
 * Keeps the arguments of one CalendarPagerViewKt.HeaderContainer_Ccamzx0 call and replays it with
 * a supplied Composer, returning VoidResult.INSTANCE. The previous and next callbacks are held as
 * ComposeNodeFactory values, the no-argument type that PagerScrollLambda also implements.
 */
package ayat.calendar.day;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import java.time.YearMonth;

import common.VoidResult;

import functions.ComposeNodeFactory;
import functions.TwoArgFunction;

public final class HeaderContainerLambda implements TwoArgFunction {
    public final boolean $enabled;
    public final TextStyle $titleStyle;
    public final YearMonth $currentMonth;
    /**
     * Color is kept as a raw long and passed through unchanged.
     */
    public final long $color;
    public final int $$changed;
    public final ComposeNodeFactory $onPrevious;
    public final Painter $nextIcon;
    public final Modifier $modifier;
    public final Painter $previousIcon;
    public final int $$changed1;
    public final ComposeNodeFactory $onNext;

    /**
     * Constructor parameter order matches the argument order used in invoke, with both callbacks
     * first and the two masks last.
     */
    public HeaderContainerLambda(ComposeNodeFactory onPrevious, ComposeNodeFactory onNext, YearMonth currentMonth, boolean enabled, TextStyle titleStyle, long color, Painter previousIcon, Painter nextIcon, Modifier modifier, int $$changed, int $$changed1) {
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$currentMonth = currentMonth;
        this.$enabled = enabled;
        this.$titleStyle = titleStyle;
        this.$color = color;
        this.$previousIcon = previousIcon;
        this.$nextIcon = nextIcon;
        this.$modifier = modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Requires an Integer second argument, which is unboxed and discarded. The first mask gets bit
     * 0 set and goes through updateChangedFlags, while the second is passed raw.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        ((Integer) $force).intValue();
        CalendarPagerViewKt.HeaderContainer_Ccamzx0(this.$onPrevious, this.$onNext, this.$currentMonth, this.$enabled, this.$titleStyle, this.$color, this.$previousIcon, this.$nextIcon, this.$modifier, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return VoidResult.INSTANCE;
    }
}
