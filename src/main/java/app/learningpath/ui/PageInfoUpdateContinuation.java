/*
 * Coroutine body that copies a received PageInfo into the view model's screen state. Each run gets
 * a fresh instance from create, which stores the incoming value in pageInfo before invokeSuspend
 * reads it. invokeSuspend rebuilds the current success state's text and image fields from that
 * page info. It then swaps the new state into the view model's mutable state flow with a
 * compare-and-set retry loop, so a concurrent change is re-read rather than overwritten. It
 * returns Unit without suspending.
 */
package app.learningpath.ui;

import ai.melrorex.android.domain.common.model.PageInfo;

import app.state.UiState;

import createaccount.CreateAccountSuccessState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PageInfoUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create for each run and cast to PageInfo in invokeSuspend; it may be null.
     */
    public Object pageInfo;
    public final LoginSuccessViewModel viewModel;

    public PageInfoUpdateContinuation(final LoginSuccessViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object pageInfo, final Continuation continuation) {
        // A new instance per call gives every run its own argument, while all of them share the
        // same view model.
        final PageInfoUpdateContinuation pageInfoUpdateContinuation = new PageInfoUpdateContinuation(this.viewModel, continuation);
        pageInfoUpdateContinuation.pageInfo = pageInfo;
        return (Continuation)pageInfoUpdateContinuation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a new instance through create and runs its body at once, with Unit as the resumed
        // value.
        return ((PageInfoUpdateContinuation)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; otherwise the argument plays no further
        // part.
        ResultKt.throwOnFailure(o);
        final PageInfo pageInfo = (PageInfo)this.pageInfo;
        final MutableStateFlow mutableState = this.viewModel.mutableState;
        Object value;
        UiState.Success success;
        do {
            // Reads the current state on each pass. If compareAndSet below fails because another
            // writer changed the value meanwhile, the loop reads again and rebuilds.
            value = mutableState.getValue();
            final CreateAccountSuccessState createAccountSuccessState = (CreateAccountSuccessState)((UiState)value).value;
            CreateAccountSuccessState createAccountSuccessState2;
            // With no current success value, the new state stays empty (null) rather than being
            // built from page info alone.
            if (createAccountSuccessState != null) {
                String image;
                if (pageInfo != null) {
                    image = pageInfo.getImage();
                }
                else {
                    image = null;
                }
                // A null page info and a null field both become an empty string, so the state
                // never holds null text. For example, page info with a title and a null image
                // gives image "" and that title.
                if (image == null) {
                    image = "";
                }
                String bubble;
                if (pageInfo != null) {
                    bubble = pageInfo.getBubble();
                }
                else {
                    bubble = null;
                }
                if (bubble == null) {
                    bubble = "";
                }
                String title;
                if (pageInfo != null) {
                    title = pageInfo.getTitle();
                }
                else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
                String desc = null;
                if (pageInfo != null) {
                    desc = pageInfo.getDesc();
                }
                // The constructor takes bubble before image, the reverse of the order in which
                // they are read above.
                createAccountSuccessState2 = new CreateAccountSuccessState(bubble, image, title, (desc != null) ? desc : "");
            }
            else {
                createAccountSuccessState2 = null;
            }
            success = new UiState.Success<Object>(createAccountSuccessState2);
        } while (!mutableState.compareAndSet(value, success));
        return Unit.INSTANCE;
    }
}
