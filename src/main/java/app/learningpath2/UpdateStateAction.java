/*
 * Three-argument callback that takes a key, an int code and a message, and reacts in one of two
 * ways fixed at construction. With showError set, it sends a ShowErrorToast navigation event on
 * the view model's scope. Otherwise it replaces the view model's state with UiStates.error, built
 * from the code, a copy of the current value, the message and the key.
 */
package app.learningpath2;

import androidx.lifecycle.ViewModelKt;

import app.common.ui.Unit;
import app.learningpath.state.LearningPathViewState;
import app.navigation3.NavigationEvent;
import app.state.UiState;
import app.state.UiStates;

import functions.ComposableFunction3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStateAction implements ComposableFunction3 {
    public final boolean showError;
    public final LearningPathViewModel viewModel;

    public UpdateStateAction(boolean showError, LearningPathViewModel viewModel) {
        this.showError = showError;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String key = (String) first;
        // Unboxing throws NullPointerException if a null code is passed.
        int code = (Integer) second;
        String message = (String) third;
        if (showError) {
            this.viewModel.event.sendEvent(ViewModelKt.getViewModelScope(this.viewModel),
                    NavigationEvent.ShowErrorToast.INSTANCE);
        } else {
            MutableStateFlow mutableState = this.viewModel.mutableState;
            Object expected;
            LearningPathViewState current;
            // Retries until compareAndSet succeeds, so the error state always wraps the value that
            // was current at the moment of the swap. A null value is passed on as null.
            do {
                expected = mutableState.getValue();
                current = (LearningPathViewState) ((UiState) expected).value;
            } while (!mutableState.compareAndSet(expected,
                    UiStates.error(code,
                    current != null
                    ? LearningPathViewState.copy$default(current, 0, 0, 0, 0, 0, 0, null, false, false, false, null,
                    null, null, null, null, null, null, null, null, null, 8388607) : null, message, key)));
        }

        return Unit.INSTANCE;
    }
}
