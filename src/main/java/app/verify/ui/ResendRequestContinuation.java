/*
 * Handles a resend-link response model. It stores the model's remaining wait and a PENDING status
 * in the verify-email state, restarts the countdown timer for that many seconds, then sends a
 * Resend event. create puts the model in a fresh instance, and invoke runs it at once. The state
 * is written before the timer starts, so the first tick already sees the new remainingTime.
 */
package app.verify.ui;

import ai.melrorex.android.domain.authentication.model.VerifyEmailRequestLinkModel;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import app.auth.verifyemail.ResendStatus;
import app.auth.verifyemail.VerifyEmailViewState;
import app.state.UiState;
import app.verify.event.VerifyEmailEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResendRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final VerifyEmailViewModel viewModel;

    public ResendRequestContinuation(VerifyEmailViewModel verifyEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyEmailViewModel;
    }

    @Override
    public final Continuation create(Object requestLinkModel, Continuation continuation) {
        ResendRequestContinuation resendRequestContinuation = new ResendRequestContinuation(this.viewModel, continuation);
        resendRequestContinuation.model = requestLinkModel;
        return resendRequestContinuation;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((ResendRequestContinuation) create((VerifyEmailRequestLinkModel) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Treated as seconds: the timer gets remainingTime * 1000L, a long product that cannot
        // overflow int, so 60 gives 60000 ms.
        int remainingTime = ((VerifyEmailRequestLinkModel) this.model).getRemainingTime();
        VerifyEmailViewModel verifyEmailViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = verifyEmailViewModel.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            VerifyEmailViewState currentState = (VerifyEmailViewState) ((UiState) value).value;
            // The last argument is a bit mask of the properties that keep their current value.
            VerifyEmailViewState updatedState = currentState != null ? VerifyEmailViewState.withState(currentState, remainingTime, ResendStatus.PENDING, null, null, 12) : null;
            // The loop retries until no other write slipped in between the read and the set. It
            // uses break, not return, so the timer and event steps still run.
            if (mutableStateFlow.compareAndSet(value, new UiState.Success(updatedState))) {
                break;
            }
        }
        CountDownTimer resendTimer = verifyEmailViewModel.resendTimer;
        // Any earlier timer is cancelled before a new one is created, stored in resendTimer and
        // started, so the old one does not keep writing alongside it. Storing the new timer lets a
        // later request cancel it in turn.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        (verifyEmailViewModel.resendTimer = new ResendCountDownTimer(verifyEmailViewModel, remainingTime * 1000L)).start();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(verifyEmailViewModel);
        VerifyEmailEvent.Resend resendEvent = VerifyEmailEvent.Resend.INSTANCE;
        // The Resend event goes out only after the state and the timer have been updated.
        verifyEmailViewModel.handler.send(viewModelScope, resendEvent);
        return Unit.INSTANCE;
    }
}
