package app.auth.viewmodel;

import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import ai.melrorex.android.domain.authentication.model.CheckEmailModel;

import androidx.lifecycle.ViewModelKt;

import app.common.ui.Unit;
import app.common.ui.ResultKt;
import app.navigation4.NavigationEvent;
import app.register.RegisterViewState;
import app.state.UiState;

import errors.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckEmailHandler extends SuspendLambda implements Function2 {
    public Object model;
    public final RegisterViewModel viewModel;

    public CheckEmailHandler(RegisterViewModel registerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh handler bound to its own model, so calls do not share the model
        // field.
        return ((CheckEmailHandler) create((CheckEmailModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckEmailHandler checkEmailHandler = new CheckEmailHandler(this.viewModel, continuation);
        checkEmailHandler.model = obj;
        return checkEmailHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RegisterViewState registerViewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before any state is read or changed.
        ResultKt.throwOnFailure(obj);
        final CheckEmailModel checkEmailModel = (CheckEmailModel) this.model;
        // An available email only navigates and leaves the view state as it was.
        if (checkEmailModel.isAvailable()) {
            this.viewModel.event.send(ViewModelKt.getViewModelScope(this.viewModel), NavigationEvent.NavigateToEmailAvailable.INSTANCE);
        } else {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            // Writes the register type from the model with compareAndSet, retrying if another
            // writer got in first.
            do {
                value = mutableStateFlow.getValue();
                RegisterViewState registerViewState2 = (RegisterViewState) ((UiState) value).value;
                // A state holding no value stays empty but is still rewrapped as Success.
                registerViewState = registerViewState2 != null ? RegisterViewState.copy(registerViewState2, null, null, null, null, false, false, false, null, false, null, null, null, checkEmailModel.getRegisterType(), 16383) : null;
            } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(registerViewState)));
            // The state is committed before the event is sent, so whatever reacts to it already
            // finds the register type.
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
            RegisterEvents registerEvents = this.viewModel.event;
            NavigationEvent.NavigateToEmailExist emailExistEvent = NavigationEvent.NavigateToEmailExist.INSTANCE;
            registerEvents.send(viewModelScope, emailExistEvent);
        }
        return Unit.INSTANCE;
    }
}
