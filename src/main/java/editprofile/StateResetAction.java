/*
 * Two one-argument actions, each taking a Boolean and bound to an EditProfileViewModel, that
 * rewrite one field of its edit-profile state. Kind 0 marks the username status as CHECKING and
 * then calls updateFormValidity on the view model; any other kind sets the state's second boolean
 * flag to false. Both write mutableState through a compare-and-set retry loop.
 */
package editprofile;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.ui.J_2;

import app.profile.edit.EditProfileViewState;
import app.profile.edit.UsernameStatus;
import app.state.UiState;

public final class StateResetAction implements Function1 {
    public final int kind;
    public final EditProfileViewModel viewModel;

    public StateResetAction(EditProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    ((Boolean) object).getClass();
                    EditProfileViewModel viewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = viewModel.mutableState;
                    Object current;
                    EditProfileViewState updated;
                    // Retries until no other writer has changed the flow between getValue and
                    // compareAndSet, so a concurrent update is not overwritten.
                    do {
                        Object value;
                        current = value = mutableStateFlow.getValue();
                        // A null payload stays null, and whichever UiState subtype was held
                        // before, the new value is always a UiState.Success.
                        EditProfileViewState editProfileViewState = (EditProfileViewState) ((UiState) value).value;
                        // Only the username status is replaced; the mask keeps every other field.
                        updated = editProfileViewState != null
                                ? EditProfileViewState.copy$default(editProfileViewState, null, null, null, null, null,
                                false, false, false, false, UsernameStatus.CHECKING, null, 1535) : null;
                    } while (!mutableStateFlow.compareAndSet(current, new UiState.Success(updated)));
                    // Called once, after the loop has stored the CHECKING status.
                    viewModel.updateFormValidity();
                    return J_2.a;
                }
            default:
                {
                    ((Boolean) object).getClass();
                    MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
                    Object current;
                    EditProfileViewState updated;
                    do {
                        Object value;
                        current = value = mutableStateFlow.getValue();
                        EditProfileViewState editProfileViewState = (EditProfileViewState) ((UiState) value).value;
                        // Mask 1983 is 0b11110111111: only bit 6 is clear, so only the seventh
                        // argument, false, replaces the current value, and every other field is
                        // kept.
                        updated = editProfileViewState != null
                                ? EditProfileViewState.copy$default(editProfileViewState, null, null, null, null, null,
                                false, false, false, false, null, null, 1983) : null;
                    } while (!mutableStateFlow.compareAndSet(current, new UiState.Success(updated)));
                    return J_2.a;
                }
        }
    }
}
