package editprofile

import ai.melrorex.android.common.network.ApiResponse
import app.profile.edit.EditProfileViewState
import app.profile.edit.UsernameStatus
import app.state.UiState
import kotlinx.coroutines.flow.update

/** Marks the username as being checked while the server answers ([kind] is unused). */
class UserNameLoadingCallback(private val receiver: ProfileViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) receiver.setUsernameStatus(UsernameStatus.CHECKING)
    }
}

/** A failed check leaves the name unconfirmed, so Save stays off ([kind] is unused). */
class UserNameErrorCallback(private val receiver: ProfileViewModel, private val kind: Int) : (String, Int, String) -> Unit {
    override fun invoke(message: String, status: Int, url: String) {
        receiver.setUsernameStatus(UsernameStatus.IS_TAKEN)
        receiver.updateFormValidity()
    }
}

/** Asks the server whether the typed username is free. */
class UserNameCheckRequest(private val receiver: ProfileViewModel, private val unused: Any?) : suspend () -> ApiResponse<Boolean> {
    override suspend fun invoke(): ApiResponse<Boolean> = receiver.checkUsername()
}

/** A free name is valid, a taken one is shown as taken; then Save is recomputed. */
class UserNameSuccessCallback(private val receiver: ProfileViewModel, private val unused: Any?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isAvailable: Boolean) {
        receiver.setUsernameStatus(if (isAvailable) UsernameStatus.VALID else UsernameStatus.IS_TAKEN)
        receiver.updateFormValidity()
    }
}

internal fun ProfileViewModel.setUsernameStatus(status: UsernameStatus) {
    mutableState.update { UiState.Success(it.value<EditProfileViewState>()?.copy(usernameValidationState = status)) }
}
