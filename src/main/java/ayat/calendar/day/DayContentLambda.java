/*
 * Stores the arguments of one CalendarComposables.daysContainer call and replays it when invoked
 * with a Composer, returning whatever daysContainer returns.
 */
package ayat.calendar.day;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import calendar.state.CalendarState;

import kotlin.jvm.functions.Function1;

import functions.TwoArgFunction;

public final class DayContentLambda implements TwoArgFunction {
    public final CalendarState $state;
    public final TextStyle $textStyle;
    public final PaddingValues $padding;
    public final AyatCalendarHighlightModel $highlight;
    public final boolean $selected;
    public final float $size;
    public final Function1 $onClick;
    public final Modifier $modifier;
    /**
     * Unlike the other replay classes here, these dirty masks are forwarded exactly as stored: no
     * forced bit is set and updateChangedFlags is not applied.
     */
    public final int $$dirty;
    public final int $$dirty1;

    public DayContentLambda(CalendarState $state, TextStyle $textStyle, PaddingValues $padding, AyatCalendarHighlightModel $highlight, boolean $selected, float $size, Function1 $onClick, Modifier $modifier, int $$dirty, int $$dirty1) {
        this.$state = $state;
        this.$textStyle = $textStyle;
        this.$padding = $padding;
        this.$highlight = $highlight;
        this.$selected = $selected;
        this.$size = $size;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$$dirty = $$dirty;
        this.$$dirty1 = $$dirty1;
    }

    /**
     * The second argument is unboxed only to require an Integer, so a null or other type throws
     * before daysContainer runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // Arguments go out in field order, with the Composer inserted just before the two masks.
        return CalendarComposables.daysContainer(this.$state, this.$textStyle, this.$padding, this.$highlight, this.$selected, this.$size, this.$onClick, this.$modifier, (Composer) p0, this.$$dirty, this.$$dirty1);
    }
}
