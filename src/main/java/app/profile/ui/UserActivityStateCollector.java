/*
 * Copies the gem, daily-streak and XP text from each user activity update into the profile view
 * model's state flow. invoke builds a new collector holding the update through create, then runs
 * invokeSuspend on it. invokeSuspend rewrites the current ProfileViewState with those three values
 * and publishes the result as a Success state.
 */
package app.profile.ui;

import ai.melrorex.android.domain.common.model.UserActivityStateModel;

import app.state.UiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import profile.ProfileViewState;
import app.common.ui.J_2;

public final class UserActivityStateCollector extends Eh.i_2 implements Nh.m_2 {

    /**
     * create writes this on the new instance before invokeSuspend reads it. A collector made only
     * through the constructor leaves it null.
     */
    public Object state;
    public final ProfileViewModel viewModel;

    public UserActivityStateCollector(ProfileViewModel profileViewModel, Ch.d_2 continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Ch.d_2 create(Object value, Ch.d_2 continuation) {
        UserActivityStateCollector userActivityStateCollector = new UserActivityStateCollector(viewModel, continuation);
        userActivityStateCollector.state = value;
        return userActivityStateCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The input is cast to UserActivityStateModel, so any other type fails with
        // ClassCastException before a collector is made.
        return ((UserActivityStateCollector) create((UserActivityStateModel) input, (Ch.d_2) continuation)).invokeSuspend(J_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProfileViewState profileViewStateCopy;
        Dh.a_2 coroutineSingletons = Dh.a_2.COROUTINE_SUSPENDED;
        yh.v_2.b(result);
        UserActivityStateModel userActivityStateModel = (UserActivityStateModel) this.state;
        MutableStateFlow stateFlow = viewModel.mutableUiState;
        Object value;
        // The loop rereads and retries whenever another writer changed the flow in between. That
        // way the copy is always built from the latest state and no concurrent update is
        // overwritten by a stale copy.
        do {
            value = stateFlow.getValue();
            ProfileViewState current = (ProfileViewState) ((UiState) value).value;
            if (current != null) {
                String formattedXp = userActivityStateModel.getFormattedXp();
                profileViewStateCopy = ProfileViewState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                        userActivityStateModel.getFormattedGem(), userActivityStateModel.getFormattedDailyStreak(), formattedXp, 0, 0, 0, false, false, null, 0,
                        null, 0, 16748543);
            } else {
                // With no view state yet, the flow still moves to Success, holding null, which
                // replaces any Loading state.
                profileViewStateCopy = null;
            }
        } while (!stateFlow.compareAndSet(value, new UiState.Success(profileViewStateCopy)));
        return J_2.a;
    }
}
