/*
 * Turns one CheckEmailModel into an email validation result on the verify-email screen state.
 * create stores the model in a fresh instance and invoke runs it at once. invokeSuspend maps
 * availability to VALID or IS_TAKEN and writes that into the view model's mutableUiState. The
 * write sits in a compare-and-set retry loop, so an update made by another caller between the read
 * and the write is not overwritten.
 */
package app.verify.ui;

import ai.melrorex.android.domain.authentication.model.CheckEmailModel;

import app.auth.verifyemail.EmailValidationState;
import app.auth.verifyemail.VerifyEmailViewState;
import app.state.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckEmailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; it must be a CheckEmailModel, because invokeSuspend casts it to one.
     */
    public Object model;
    public final VerifyEmailViewModel viewModel;

    public CheckEmailContinuation(VerifyEmailViewModel verifyEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyEmailViewModel;
    }

    @Override
    public final Continuation create(Object checkEmailModel, Continuation continuation) {
        CheckEmailContinuation checkEmailContinuation = new CheckEmailContinuation(this.viewModel, continuation);
        checkEmailContinuation.model = checkEmailModel;
        return checkEmailContinuation;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((CheckEmailContinuation) create((CheckEmailModel) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // An available email yields VALID; otherwise the result is IS_TAKEN.
        EmailValidationState validationState = ((CheckEmailModel) this.model).isAvailable() ? EmailValidationState.VALID : EmailValidationState.IS_TAKEN;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            VerifyEmailViewState currentState = (VerifyEmailViewState) ((UiState) value).value;
            // Only the validation state is replaced; the mask keeps the other properties.
            VerifyEmailViewState updatedState = currentState != null ? VerifyEmailViewState.withState(currentState, 0, null, validationState, null, 11) : null;
            // Whatever UiState kind was current, the value written is a Success, and a null inner
            // state is written as Success(null). A failed compareAndSet means the flow changed, so
            // the loop rereads it and tries again.
            if (mutableStateFlow.compareAndSet(value, new UiState.Success(updatedState))) {
                return Unit.INSTANCE;
            }
        }
    }
}
