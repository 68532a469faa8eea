/*
 * Captures every argument of one CalendarPagerViewKt.AyatCalendarPagerView_V4VwuMQ call and
 * replays it with the Composer passed to invoke. The arguments cover month, slots, callbacks,
 * spacing, styles, shape, color and icons. The constructor only assigns fields. invoke unboxes its
 * second argument, adjusts the change masks, makes the call and returns VoidResult.INSTANCE.
 */
package ayat.calendar.day;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import slot.CalendarSlot;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

import common.VoidResult;

import functions.TwoArgFunction;

public final class PagerViewLambda implements TwoArgFunction {
    /**
     * First of four change masks, and the only one that gets bit 0 set in invoke.
     */
    public final int $$changed;
    public final boolean $userScroll;
    public final Modifier $modifier;
    public final TextStyle $dayStyle;
    public final PaddingValues $padding;
    public final Function1 $onDayClick;
    public final TextStyle $weekdayStyle;
    public final AyatCalendarHighlightModel $highlight;
    /**
     * Despite its name, $dayContent is a BorderStyle, not a function. It is passed in the slot
     * right after $weekdayStyle.
     */
    public final BorderStyle $dayContent;
    public final boolean $enabled;
    public final Painter $previousIcon;
    public final float $itemSpacing;
    public final boolean $reverse;
    public final Function1 $onPageChanged;
    /**
     * This mask and $$changed2 are stored separately from $$changed1 and are treated differently
     * when forwarded.
     */
    public final int $$changed3;
    public final int $$changed2;
    public final Painter $nextIcon;
    public final int $$changed1;
    public final CalendarSlot $headerSlot;
    public final float $spacing;
    public final CalendarSlot $footerSlot;
    public final long $color;
    public final Arrangement.Vertical $verticalArrangement;
    public final YearMonth $month;
    public final Shape $shape;
    public final TextStyle $titleStyle;

    /**
     * Twenty-six parameters: twenty-two values in the order the composable expects, then the four
     * masks. Many values share a type: three TextStyles, three booleans, two Painters, two
     * Function1s, two CalendarSlots and two floats. Because of that, a swapped argument at a call
     * site compiles but lands in the wrong field.
     */
    public PagerViewLambda(Modifier modifier, YearMonth month, boolean enabled, CalendarSlot headerSlot, CalendarSlot footerSlot, Function1 onPageChanged, Function1 onDayClick, boolean userScroll, boolean reverse, AyatCalendarHighlightModel highlight, Arrangement.Vertical verticalArrangement, float spacing, float itemSpacing, PaddingValues padding, TextStyle titleStyle, TextStyle dayStyle, TextStyle weekdayStyle, BorderStyle dayContent, Shape shape, long color, Painter previousIcon, Painter nextIcon, int $$changed, int $$changed1, int $$changed2, int $$changed3) {
        this.$modifier = modifier;
        this.$month = month;
        this.$enabled = enabled;
        this.$headerSlot = headerSlot;
        this.$footerSlot = footerSlot;
        this.$onPageChanged = onPageChanged;
        this.$onDayClick = onDayClick;
        this.$userScroll = userScroll;
        this.$reverse = reverse;
        this.$highlight = highlight;
        this.$verticalArrangement = verticalArrangement;
        this.$spacing = spacing;
        this.$itemSpacing = itemSpacing;
        this.$padding = padding;
        this.$titleStyle = titleStyle;
        this.$dayStyle = dayStyle;
        this.$weekdayStyle = weekdayStyle;
        this.$dayContent = dayContent;
        this.$shape = shape;
        this.$color = color;
        this.$previousIcon = previousIcon;
        this.$nextIcon = nextIcon;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$changed2 = $$changed2;
        this.$$changed3 = $$changed3;
    }

    /**
     * The second argument must be an Integer. It is unboxed and otherwise unused, so a null or
     * other type throws before the pager view is composed.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        ((Integer) $force).intValue();
        // Bit 0 is ORed into $$changed to force the re-run. $$changed1 and $$changed2 go through
        // updateChangedFlags without it, and $$changed3 is passed as stored.
        CalendarPagerViewKt.AyatCalendarPagerView_V4VwuMQ(this.$modifier, this.$month, this.$enabled, this.$headerSlot, this.$footerSlot, this.$onPageChanged, this.$onDayClick, this.$userScroll, this.$reverse, this.$highlight, this.$verticalArrangement, this.$spacing, this.$itemSpacing, this.$padding, this.$titleStyle, this.$dayStyle, this.$weekdayStyle, this.$dayContent, this.$shape, this.$color, this.$previousIcon, this.$nextIcon, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$changed3);
        return VoidResult.INSTANCE;
    }
}
