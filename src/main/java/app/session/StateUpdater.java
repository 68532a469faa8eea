/*
 * A three-argument callback that replaces StartupViewModel's splash state with an error state
 * built by StateKt.createError, keeping the current SplashViewState inside that error state.
 */
package app.session;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.splash.state.SplashViewState;

import app.state.StateKt;
import app.state.UiState;

public final class StateUpdater implements Function3 {
    /**
     * Variant 0 and every other value run identical code; AuthStatusHandler creates this callback
     * with 1, which reaches the default branch.
     */
    public final int variant;
    public final StartupViewModel owner;

    public StateUpdater(StartupViewModel startupViewModel, int i) {
        this.variant = i;
        this.owner = startupViewModel;
    }

    // Both variants publish an error state built from (message, code, title).
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are (String, Integer, String), and a non-Integer second argument throws
        // ClassCastException. createError receives the Integer first, then the current state, then
        // the third argument, then the first.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                int intValue = ((Integer) obj2).intValue();
                String str2 = (String) obj3;
                MutableStateFlow mutableStateFlow = this.owner.mutableState;
                // The compareAndSet loop retries until the error replaces an unchanged state, so a
                // concurrent update is read again rather than lost, and the call then returns
                // Unit.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    UiState uiState = (UiState) value;
                    SplashViewState splashViewState = (SplashViewState) uiState.value;
                    if (mutableStateFlow.compareAndSet(value, StateKt.createError(intValue, splashViewState, str2, str))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                String str3 = (String) obj;
                int intValue2 = ((Integer) obj2).intValue();
                String str4 = (String) obj3;
                MutableStateFlow mutableStateFlow2 = this.owner.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    UiState uiState2 = (UiState) value2;
                    SplashViewState splashViewState2 = (SplashViewState) uiState2.value;
                    if (mutableStateFlow2.compareAndSet(value2, StateKt.createError(intValue2, splashViewState2, str4, str3))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
