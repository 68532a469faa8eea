/*
 * No-argument action whose variant is chosen at construction. Variant 0 launches
 * ActivityStateUpdateCoroutine on the view model's scope through
 * ApiRequests.launchDefault$default, with a FetchContinuation, but only when the state is already
 * a Success. Any other variant calls reload(true) on the view model.
 */
package app.learningpath2;

import androidx.lifecycle.ViewModelKt;

import app.common.ui.Unit;
import app.request2.ApiRequests;
import app.state.UiState;

import errors.CoroutineScope;

import functions.ComposeNodeFactory;

public final class ViewModelLaunchAction implements ComposeNodeFactory {
    public final int variant;
    public final LearningPathViewModel viewModel;

    public ViewModelLaunchAction(LearningPathViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    LearningPathViewModel viewModel = this.viewModel;
                    // Only relaunch once the screen already holds loaded data
                    if (viewModel.state.getValue() instanceof UiState.Success) {
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        // The activity update lambda and the FetchContinuation are both created
                        // with a null completion and bound to this view model.
                        ApiRequests.launchDefault$default(null, null, new ActivityStateUpdateCoroutine(viewModel, null),
                                new FetchContinuation(viewModel, null), viewModelScope, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any variant other than 0 ends up here, not just 1.
                this.viewModel.reload(true);
                return Unit.INSTANCE;
        }
    }
}
