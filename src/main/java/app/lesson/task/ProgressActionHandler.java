/*
 * Three-argument callback taking a message, an integer and a detail string; its kind, fixed at
 * construction, selects one of two actions on the owning view model. Kind 0 replaces the UI state
 * with an error built from the integer, a copy of the current task state, the detail and the
 * message. Any other kind ignores the arguments and sends a Back navigation event in the view
 * model's scope.
 */
package app.lesson.task;

import app.functions.ComposableFunction3;
import app.navigation.events.NavigationEvent;
import app.common.ui.Unit;
import app.state.StateKt;
import app.state.UiState;
import app.task.session.TaskUiState;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressActionHandler implements ComposableFunction3 {
    public final int kind;
    public final TaskViewModel owner;

    public ProgressActionHandler(TaskViewModel taskViewModel, int kind) {
        this.kind = kind;
        this.owner = taskViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        String message = (String) obj;
        Integer count = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    int intValue = count;
                    String detail = (String) obj3;
                    MutableStateFlow stateFlow = this.owner.mutableUiState;
                    Object current;
                    TaskUiState data;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        // Mask 31 marks every copied argument as defaulted, so the copy keeps all
                        // current field values. A null data passes null into the error, and the
                        // compare-and-set retries if the flow changed after this read.
                        data = (TaskUiState) ((UiState) value).data;
                    } while (!stateFlow.compareAndSet(current,
                            StateKt.createError(intValue, data != null ? TaskUiState.copy$default(data, false, false, 0, 0.0F, 31) : null, detail, message)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The value is unboxed only for effect: a null count throws
                    // NullPointerException before any navigation is sent.
                    count.intValue();
                    String detail = (String) obj3;
                    TaskViewModel owner = this.owner;
                    owner.navigator.send(ViewModelKt.getViewModelScope(owner), NavigationEvent.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
