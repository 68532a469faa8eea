/*
 * Captures every argument of one CalendarComposables.AyatCalendar_TCVpFMg call so that call can be
 * replayed later with a Composer. The constructor only stores values. invoke unboxes its second
 * argument, re-issues the call with the stored arguments and the Composer it receives, and returns
 * VoidResult.INSTANCE. The three change masks are the only values altered on the way through.
 */
package ayat.calendar.day;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import slot.CalendarSlot;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

import common.VoidResult;

import functions.TwoArgFunction;

public final class CalendarLambda implements TwoArgFunction {
    /**
     * Change mask for the first group of parameters. invoke ORs bit 0 into it before passing it
     * through updateChangedFlags.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final boolean $showHeader;
    public final YearMonth $month;
    public final Function1 $dayContent;
    public final boolean $onDayClick;
    public final float $spacing;
    public final boolean $enabled;
    public final TextStyle $dayStyle;
    public final PaddingValues $padding;
    /**
     * Unlike $$changed and $$changed1, this third mask is handed to the composable exactly as
     * stored.
     */
    public final int $$changed2;
    public final CalendarSlot $header;
    public final TextStyle $titleStyle;
    public final AyatCalendarHighlightModel $highlight;
    public final int $$changed1;
    public final CalendarSlot $footer;

    /**
     * Parameter order differs from the field declaration order. Each value is stored under the
     * field of the same name, and invoke passes them back in this parameter order.
     */
    public CalendarLambda(Modifier modifier, PaddingValues padding, YearMonth month, AyatCalendarHighlightModel highlight, TextStyle titleStyle, TextStyle dayStyle, CalendarSlot header, CalendarSlot footer, float spacing, boolean showHeader, boolean enabled, Function1 dayContent, boolean onDayClick, int changed, int changed1, int changed2) {
        this.$modifier = modifier;
        this.$padding = padding;
        this.$month = month;
        this.$highlight = highlight;
        this.$titleStyle = titleStyle;
        this.$dayStyle = dayStyle;
        this.$header = header;
        this.$footer = footer;
        this.$spacing = spacing;
        this.$showHeader = showHeader;
        this.$enabled = enabled;
        this.$dayContent = dayContent;
        this.$onDayClick = onDayClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    /**
     * The second argument must be an Integer. It is unboxed only for that check, so a null or
     * other type throws before the composable runs, and its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        ((Integer) $force).intValue();
        // Setting bit 0 of the first mask marks the re-run as forced. $$changed1 goes through
        // updateChangedFlags without that bit.
        CalendarComposables.AyatCalendar_TCVpFMg(this.$modifier, this.$padding, this.$month, this.$highlight, this.$titleStyle, this.$dayStyle, this.$header, this.$footer, this.$spacing, this.$showHeader, this.$enabled, this.$dayContent, this.$onDayClick, (Composer) $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$changed2);
        return VoidResult.INSTANCE;
    }
}
