/*
 * Turns incoming analytics action events into on-screen toasts. invoke builds a fresh collector
 * holding the event through create, then runs invokeSuspend on that copy. invokeSuspend shows a
 * toast through the held toast state only when the event is a ShowToast, and ignores every other
 * event.
 */
package app.profile.ui;

import analytics.ActionEvent;

import app.compose.ToastDuration;
import ui.toast.ToastState;

import app.common.ui.J_2;

public final class ActivityEventCollector extends Eh.i_2 implements Nh.m_2 {

    /**
     * create sets this on the new instance, and invokeSuspend reads it back, so it must be
     * assigned before invokeSuspend runs; a collector built only through the constructor has it
     * null.
     */
    public Object event;
    public final app.compose.ToastState collector;

    public ActivityEventCollector(app.compose.ToastState toastState, Ch.d_2 continuation) {
        super(2, continuation);
        this.collector = toastState;
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 continuation) {
        ActivityEventCollector activityEventCollector = new ActivityEventCollector(collector, continuation);
        activityEventCollector.event = value;
        return activityEventCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The input is cast to ActionEvent, so any other type fails with ClassCastException before
        // a collector is made.
        return ((ActivityEventCollector) create((ActionEvent) input, (Ch.d_2) continuation)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dh.a_2 coroutineSingletons = Dh.a_2.COROUTINE_SUSPENDED;
        yh.v_2.b(result);
        ActionEvent actionEvent = (ActionEvent) this.event;
        if (actionEvent instanceof ToastState.ShowToast) {
            ToastState.ShowToast showToast = (ToastState.ShowToast) actionEvent;
            // The event's duration is wrapped as milliseconds, so a value of 3000 keeps the toast
            // up for three seconds.
            collector.showWithIconUrl(showToast.message, showToast.title, showToast.icon, new ToastDuration.MillisDuration(showToast.duration));
        }
        return J_2.a;
    }
}
