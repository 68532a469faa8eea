/*
 * Holds the arguments for one of four composable calls and replays that call when Compose invokes
 * it with a Composer. Each constructor fixes the screen tag and stores its arguments in the
 * untyped slots first to sixth, plus flag, modifier and the two flag ints. invoke switches on the
 * tag and casts the slots back to the types that overload stored. Slot order does not always
 * follow parameter order, so a constructor and its invoke case must stay in step.
 */
package app.payment.ui;

import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarDay;
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarHighlightModel;
import ai.melrorex.android.core.designsystem.components.calendar.model.AyatCalendarKeyValue;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import app.common.ui.Unit;
import app.profile.settings.SettingsScreenKt;
import app.shop.compose.JalriVexBottomSheetKt;
import app.shop.compose.JalriVexViewModel;
import ayat.calendar.day.AyatCalendarDayContainerKt;
import calendar.state.CalendarState;
import functions.ComposeNodeFactory;
import functions.Function2;
import paymentform.PaymentFormConfig;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class MultiScreenLambda implements Function2 {
    /**
     * Each constructor sets one value from 0 to 3; invoke has cases for 0 to 2, so tag 3 is served
     * by the default branch.
     */
    public final int screen;
    /**
     * The meaning depends on screen: sixth, for example, is a PaymentFormConfig for 0, a click
     * action for 1, the view model for 2 and a Shape for 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Screens 0 and 2 set bit 0 and normalise this value through updateChangedFlags; screens 1 and
     * 3 pass it on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Screen 0: the flag is held apart, and the other arguments fill first to sixth in parameter
     * order.
     */
    public MultiScreenLambda(String text, boolean flag, Function1 onChange, Flow flow, Set set, List list, PaymentFormConfig paymentFormConfig, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 0;
        this.first = text;
        this.flag = flag;
        this.second = onChange;
        this.third = flow;
        this.fourth = set;
        this.fifth = list;
        this.sixth = paymentFormConfig;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 3, served by the default branch: the calendar state, key value, style, highlight, day
     * and shape fill first to sixth in that order.
     */
    public MultiScreenLambda(CalendarState calendarState, AyatCalendarKeyValue value, boolean flag, TextStyle textStyle, AyatCalendarHighlightModel highlightModel, AyatCalendarDay day, Shape shape, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 3;
        this.first = calendarState;
        this.second = value;
        this.flag = flag;
        this.third = textStyle;
        this.fourth = highlightModel;
        this.fifth = day;
        this.sixth = shape;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * screen 2: JalriVexBottomSheet. The content lambda is in third, the click action in fourth
     * and the view model in sixth.
     */
    public MultiScreenLambda(boolean flag, String text, ComposeNodeFactory onDismiss, Function2 content, Modifier modifier, ComposeNodeFactory onClick, String label, JalriVexViewModel jalriVexViewModel, int changedFlags, int defaultFlags) {
        this.screen = 2;
        this.flag = flag;
        this.first = text;
        this.second = onDismiss;
        this.third = content;
        this.modifier = modifier;
        this.fourth = onClick;
        this.fifth = label;
        this.sixth = jalriVexViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Screen 1: the column scope goes into first and the five actions fill second to sixth in
     * order, so case 1 passes them back in the same sequence.
     */
    public MultiScreenLambda(ColumnScope columnScope, ComposeNodeFactory firstAction, ComposeNodeFactory secondAction, ComposeNodeFactory thirdAction, ComposeNodeFactory fourthAction, ComposeNodeFactory fifthAction, boolean flag, Modifier modifier, int changedFlags, int defaultFlags) {
        this.screen = 1;
        this.first = columnScope;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.sixth = fifthAction;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (screen) {
            case 0: {
                // p1 must be a non-null Integer or the cast throws; its value is not used.
                Composer c0 = (Composer) p0;
                ((Integer) p1).intValue();
                PaymentMethodFormKt.PaymentMethodForm((String) first, flag, (Function1) second, (Flow) third, (Set) fourth, (List) fifth, (PaymentFormConfig) sixth, modifier, c0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c1 = (Composer) p0;
                // The callee's result is returned as the lambda's result, and p1 is never read.
                return SettingsScreenKt.SettingsItemsListRestart((ColumnScope) first, (ComposeNodeFactory) second, (ComposeNodeFactory) third, (ComposeNodeFactory) fourth, (ComposeNodeFactory) fifth, (ComposeNodeFactory) sixth, flag, modifier, c1, changedFlags, defaultFlags);
            }
            case 2: {
                Composer c2 = (Composer) p0;
                ((Integer) p1).intValue();
                // The flag comes first in the call and the modifier sits between the content
                // lambda and the click action, matching the screen 2 slot layout.
                JalriVexBottomSheetKt.JalriVexBottomSheet(flag, (String) first, (ComposeNodeFactory) second, (Function2) third, modifier, (ComposeNodeFactory) fourth, (String) fifth, (JalriVexViewModel) sixth, c2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c3 = (Composer) p0;
                // Reached for tag 3: the calendar arguments come back from first to sixth.
                return AyatCalendarDayContainerKt.updateDayLabelContent((CalendarState) first, (AyatCalendarKeyValue) second, flag, (TextStyle) third, (AyatCalendarHighlightModel) fourth, (AyatCalendarDay) fifth, (Shape) sixth, modifier, c3, changedFlags, defaultFlags);
            }
        }
    }
}
