/*
 * Binds a TaskViewModel and a $kind so that a no-argument callback can flip one of its flags. Kind
 * 1 clears loading and kind 2 hides the hint. Kind 0 or any other value, for example 7, sets
 * loading.
 */
package app.task.ui;

import app.lesson.task.TaskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int $kind;
    public final TaskViewModel target;

    public ToggleAction(TaskViewModel taskViewModel, int kind) {
        this.$kind = kind;
        this.target = taskViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                this.target.setLoading(true);
                return Unit.INSTANCE;
            case 1:
                this.target.setLoading(false);
                return Unit.INSTANCE;
            case 2:
                this.target.setHintVisible(false);
                return Unit.INSTANCE;
            default:
                this.target.setLoading(true);
                return Unit.INSTANCE;
        }
    }
}
