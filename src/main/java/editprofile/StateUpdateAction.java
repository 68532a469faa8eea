/*
 * Two three-argument handlers bound to an EditProfileViewModel. Each checks that its arguments are
 * a String, an Integer and a String, then rewrites one field of the view model's state with a
 * compare-and-set retry loop. Kind 0 sets the username status to IS_TAKEN and then calls
 * updateFormValidity. Any other kind sets the state's second boolean flag to true and then sends
 * NavigationEvent.UpdateUnsuccessfulEvent through viewModel.event on the view model's
 * viewModelScope.
 */
package editprofile;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import errors.G_2;

import app.common.ui.J_2;

import app.profile.edit.EditProfileViewState;
import app.profile.edit.UsernameStatus;
import app.state.UiState;
import app.navigation2.NavigationEvent;

public final class StateUpdateAction implements Nh.n_2 {
    public final int kind;
    public final EditProfileViewModel viewModel;

    public StateUpdateAction(EditProfileViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object number, Object object2) {
        switch (kind) {
            case 0:
                {
                    String baseDescription = (String) object;
                    ((Integer) number).getClass();
                    String fallbackKey = (String) object2;
                    EditProfileViewModel viewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = viewModel.mutableState;
                    Object current;
                    EditProfileViewState updated;
                    do {
                        Object value;
                        current = value = mutableStateFlow.getValue();
                        EditProfileViewState editProfileViewState = (EditProfileViewState) ((UiState) value).value;
                        // Mask 1535 is 0b10111111111, which leaves only bit 9 clear, so IS_TAKEN
                        // (the tenth argument) is the only value applied and everything else is
                        // copied from the current state.
                        updated = editProfileViewState != null
                                ? EditProfileViewState.copy$default(editProfileViewState, null, null, null, null, null,
                                false, false, false, false, UsernameStatus.IS_TAKEN, null, 1535) : null;
                    } while (!mutableStateFlow.compareAndSet(current, new UiState.Success(updated)));
                    // Runs only after the new status is stored; a null state still reaches this
                    // call, stored as UiState.Success(null).
                    viewModel.updateFormValidity();
                    return J_2.a;
                }
            default:
                {
                    String baseDescription = (String) object;
                    ((Integer) number).getClass();
                    String fallbackKey = (String) object2;
                    EditProfileViewModel viewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = viewModel.mutableState;
                    Object current;
                    EditProfileViewState updated;
                    do {
                        Object value;
                        current = value = mutableStateFlow.getValue();
                        EditProfileViewState editProfileViewState = (EditProfileViewState) ((UiState) value).value;
                        // With mask 1983, only bit 6 is clear, so the seventh argument, true, is
                        // the one field changed.
                        updated = editProfileViewState != null
                                ? EditProfileViewState.copy$default(editProfileViewState, null, null, null, null, null,
                                false, true, false, false, null, null, 1983) : null;
                    } while (!mutableStateFlow.compareAndSet(current, new UiState.Success(updated)));
                    // The event is sent after the state write, so the flag is already set when the
                    // event goes out.
                    G_2 viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    NavigationEvent.UpdateUnsuccessfulEvent unsuccessfulEvent =
                            NavigationEvent.UpdateUnsuccessfulEvent.INSTANCE;
                    viewModel.event.send(viewModelScope, unsuccessfulEvent);
                    return J_2.a;
                }
        }
    }
}
