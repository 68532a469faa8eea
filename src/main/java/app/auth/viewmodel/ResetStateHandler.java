package app.auth.viewmodel;

import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import androidx.lifecycle.ViewModelKt;

import app.common.ui.Unit;
import app.common.ui.ResultKt;
import app.register.RegisterViewState;
import app.state.UiState;
import auth.navigation.NavigationEvent;

import errors.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateHandler extends SuspendLambda implements Function2 {
    public final RegisterViewModel viewModel;

    public ResetStateHandler(RegisterViewModel registerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is a Unit and carries nothing; each call still gets a new handler.
        return ((ResetStateHandler) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RegisterViewState registerViewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object value;
        // compareAndSet retries if another writer replaced the state between read and write.
        do {
            value = mutableStateFlow.getValue();
            RegisterViewState registerViewState2 = (RegisterViewState) ((UiState) value).value;
            // Clears the flag to false; a state holding no value stays empty but is still
            // rewrapped as Success.
            registerViewState = registerViewState2 != null ? RegisterViewState.copy(registerViewState2, null, null, null, null, false, false, false, null, false, null, null, null, null, 31743) : null;
        } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(registerViewState)));
        // The state is reset before navigating, so the next screen does not see the old flag.
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        RegisterEvents registerEvents = this.viewModel.event;
        // This NavigationEvent comes from auth.navigation, not app.navigation4, and its singleton
        // field is lowercase instance.
        registerEvents.send(viewModelScope, NavigationEvent.NavigateToCreateAccountSuccess.instance);
        return Unit.INSTANCE;
    }
}
