/*
 * Callback that takes a Boolean and writes it into the task UI state held by the owning view
 * model's state flow. The flow is updated in a compare-and-set retry loop: it reads the current
 * value, builds a copy of its TaskUiState with the flag replaced, and tries to swap it in. If
 * another writer changed the flow in between, the loop tries again. The kind chosen at
 * construction only selects the switch branch.
 */
package app.lesson.task;

import app.common.ui.Unit;
import app.state.UiState;
import app.task.session.TaskUiState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagStateUpdater implements Function1 {
    public final int kind;
    public final TaskViewModel owner;

    public FlagStateUpdater(TaskViewModel taskViewModel, int kind) {
        this.kind = kind;
        this.owner = taskViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Boolean flag = (Boolean) obj;
        // Every variant applies the same update to the current task state.
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if the callback receives null instead
                    // of a Boolean.
                    boolean booleanValue = flag;
                    MutableStateFlow stateFlow = this.owner.mutableUiState;
                    Object current;
                    TaskUiState updated;
                    do {
                        Object value;
                        // The current value is cast to UiState whatever its variant, and the new
                        // value is always a Success, so an earlier non-success state is replaced.
                        current = value = stateFlow.getValue();
                        TaskUiState data = (TaskUiState) ((UiState) value).data;
                        // Mask 30 leaves bit zero clear, so only the first field takes
                        // booleanValue; the set bits mark the other arguments as defaulted, so
                        // those fields keep their current values. If there is no task data, the
                        // new value is a Success holding null.
                        updated = data != null ? TaskUiState.copy$default(data, booleanValue, false, 0, 0.0F, 30) : null;
                    } while (!stateFlow.compareAndSet(current, new UiState.Success(updated)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = flag;
                    MutableStateFlow stateFlow = this.owner.mutableUiState;
                    Object current;
                    TaskUiState updated;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        TaskUiState data = (TaskUiState) ((UiState) value).data;
                        // Same read-copy-swap as the first branch; compareAndSet fails whenever
                        // the flow no longer holds the exact value read, which sends the loop back
                        // to reading.
                        updated = data != null ? TaskUiState.copy$default(data, booleanValue, false, 0, 0.0F, 30) : null;
                    } while (!stateFlow.compareAndSet(current, new UiState.Success(updated)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = flag;
                    MutableStateFlow stateFlow = this.owner.mutableUiState;
                    Object current;
                    TaskUiState updated;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        TaskUiState data = (TaskUiState) ((UiState) value).data;
                        updated = data != null ? TaskUiState.copy$default(data, booleanValue, false, 0, 0.0F, 30) : null;
                    } while (!stateFlow.compareAndSet(current, new UiState.Success(updated)));
                    return Unit.INSTANCE;
                }
        }
    }
}
