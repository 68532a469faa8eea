/*
 * Holds the arguments of one calendar day cell and, when invoked with a Composer, replays one of
 * several day composables chosen by $classId. Three constructors fill the same nine value fields
 * in different parameter orders. The first constructor always sets $classId to 4, and the others
 * take it from the caller. Cases 0, 1 and the default return the chosen composable's own result
 * with the masks untouched. Cases 2 and 3 both call AyatCalendarDayContainer with a forced first
 * mask and return VoidResult.INSTANCE.
 */
package ayat.calendar.day;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay;
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import calendar.state.CalendarState;

import kotlin.jvm.functions.Function1;

import common.VoidResult;

import functions.TwoArgFunction;

// 간단 람다 구현
public final class DayContainerLambda implements TwoArgFunction {
    public final CalendarState $dayState;
    public final AyatCalendarDay $day;
    public final boolean $selected;
    public final AyatCalendarHighlightModel $highlight;
    public final TextStyle $textStyle;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;
    // invoke()에서 호출할 컴포저블 선택
    public final int $classId;

    /**
     * Nine-argument form with the day before the text style and selection flag. Example: new
     * DayContainerLambda(state, day, style, true, highlight, modifier, onClick, 0, 0) gets
     * $classId 4, so invoke falls to the default branch and calls CalendarComposables.dayItem.
     */
    public DayContainerLambda(CalendarState $dayState, AyatCalendarDay $day, TextStyle $textStyle, boolean $selected, AyatCalendarHighlightModel $highlight, Modifier $modifier, Function1 $onClick, int $$changed, int $$changed1) {
        this.$classId = 4;
        this.$dayState = $dayState;
        this.$day = $day;
        this.$textStyle = $textStyle;
        this.$selected = $selected;
        this.$highlight = $highlight;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * The three trailing ints are $$changed, $$changed1 and $classId, in that order. Mixing them
     * up still compiles but selects a different branch or mask.
     */
    public DayContainerLambda(CalendarState $dayState, AyatCalendarDay $day, boolean $selected, AyatCalendarHighlightModel $highlight, TextStyle $textStyle, Function1 $onClick, Modifier $modifier, int $$changed, int $$changed1, int $classId) {
        this.$classId = $classId;
        this.$dayState = $dayState;
        this.$day = $day;
        this.$selected = $selected;
        this.$highlight = $highlight;
        this.$textStyle = $textStyle;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Same fields again, with the day moved after the click callback. The two ten-argument
     * overloads are told apart by where the boolean and the AyatCalendarDay sit.
     */
    public DayContainerLambda(CalendarState $dayState, boolean $selected, TextStyle $textStyle, AyatCalendarHighlightModel $highlight, Function1 $onClick, AyatCalendarDay $day, Modifier $modifier, int $$changed, int $$changed1, int $classId) {
        this.$classId = $classId;
        this.$dayState = $dayState;
        this.$selected = $selected;
        this.$textStyle = $textStyle;
        this.$highlight = $highlight;
        this.$onClick = $onClick;
        this.$day = $day;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    /**
     * Every branch first unboxes the second argument as an Integer, so a null or non-Integer value
     * throws and no composable runs.
     */
    @Override // functions.TwoArgFunction
    public final Object invoke(Object composer, Object obj) {
        switch (this.$classId) {
            case 0:
                ((Integer) obj).intValue();
                // Masks are passed exactly as stored, without the forced bit.
                return DayContainerKt.duplicateComposable(this.$dayState, this.$day, this.$textStyle, this.$selected, this.$highlight, this.$modifier, this.$onClick, (Composer) composer, this.$$changed, this.$$changed1);
            case 1:
                ((Integer) obj).intValue();
                return DayContainerKt.rangeComposable(this.$dayState, this.$day, this.$textStyle, this.$selected, this.$highlight, this.$modifier, this.$onClick, (Composer) composer, this.$$changed, this.$$changed1);
            case 2:
                ((Integer) obj).intValue();
                // Bit 0 is ORed into the first mask and the result goes through
                // updateChangedFlags. $$changed1 is passed raw.
                DayContainerKt.AyatCalendarDayContainer(this.$dayState, this.$day, this.$selected, this.$highlight, this.$textStyle, this.$onClick, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return VoidResult.INSTANCE;
            case 3:
                ((Integer) obj).intValue();
                // Same call as case 2, so classIds 2 and 3 behave alike.
                DayContainerKt.AyatCalendarDayContainer(this.$dayState, this.$day, this.$selected, this.$highlight, this.$textStyle, this.$onClick, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
                return VoidResult.INSTANCE;
            default:
                ((Integer) obj).intValue();
                // Reached for 4 and for any other value outside 0 to 3, including negatives.
                return CalendarComposables.dayItem(this.$dayState, this.$day, this.$textStyle, this.$selected, this.$highlight, this.$modifier, this.$onClick, (Composer) composer, this.$$changed, this.$$changed1);
        }
    }
}
