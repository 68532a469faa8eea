/*
 * Backs the edit-profile form with one state flow. getProfile merges a loaded profile into the
 * form, the input handlers and updateFormValidity keep fields and the enable flag current, and
 * submit sends the trimmed names. Each update copies the previous view state, so a state holding
 * no view state yields Success(null).
 */
package editprofile

import ai.melrorex.android.profile.model.ProfileModel
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.home.graph.isTrue
import app.profile.GetProfileByIdUseCase
import app.profile.GetProfileByPairUseCase
import app.profile.GetProfileUseCase
import app.profile.edit.DisplayNameStatus
import app.profile.edit.EditProfileViewState
import app.profile.edit.UsernameStatus
import app.request2.ApiRequests.launchWithState
import app.state.UiState
import kotlinx.coroutines.flow.update
import ai.melrorex.android.common.network.ApiResponse
import app.navigation2.NavigationEvent
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    private val getProfileUseCase: GetProfileUseCase,
    private val checkUsernameUseCase: GetProfileByIdUseCase,
    private val updateProfileUseCase: GetProfileByPairUseCase,
) : EventViewModel(event) {


    internal var launchJob: Job? = null
    /**
     * Starts Idle with an empty view state, so the first update still has a view state to copy.
     */
    internal val mutableState = MutableStateFlow<UiState<EditProfileViewState>>(UiState.Idle(EditProfileViewState()))
    val state: StateFlow<UiState<EditProfileViewState>> = mutableState.asStateFlow()

    fun updateFromProfile(model: ProfileModel) {
        // Username and display name are only taken from the profile until it has been loaded once
        if (state.value.value<EditProfileViewState>()?.isLoadedBefore.isTrue().not()) {
            mutableState.update { UiState.Success(it.value<EditProfileViewState>()?.copy(username = model.username, displayName = model.displayName)) }
        }

        // The other fields are overwritten on every load. isLoadedBefore is set so later loads
        // keep typed names, and the username check goes back to INIT.
        mutableState.update {
            UiState.Success(it.value<EditProfileViewState>()?.copy(
                avatar = model.avatar,
                email = model.email,
                password = model.password,
                isVerifiedEmail = model.isVerifiedEmail,
                isSetPassword = model.isSetPassword,
                isLoadedBefore = true,
                usernameValidationState = UsernameStatus.INIT
            ))
        }

    }

    fun updateFormValidity(): Boolean {
        val nameValidation = state.value.value<EditProfileViewState>()?.usernameValidationState ?: UsernameStatus.INIT
        val username = state.value.value<EditProfileViewState>()?.username
        val displayNameValidation = state.value.value<EditProfileViewState>()?.nameValidationState ?: DisplayNameStatus.INIT
        val displayName = state.value.value<EditProfileViewState>()?.displayName
        // INIT counts as valid, so an untouched prefilled field passes. For example, username "ab"
        // with INIT and a display name with VALID gives true, while an empty display name gives
        // false whatever its status.
        val isValid = (nameValidation == UsernameStatus.VALID || nameValidation == UsernameStatus.INIT) && !username.isNullOrEmpty() &&
                (displayNameValidation == DisplayNameStatus.VALID || displayNameValidation == DisplayNameStatus.INIT) && !displayName.isNullOrEmpty()
        // The result is stored as calEditProfile and also returned to the caller.
        mutableState.update { UiState.Success(it.value<EditProfileViewState>()?.copy(calEditProfile = isValid)) }
        return isValid
    }

    fun submit() {
        // An account with a null or empty email is treated as social.
        val isSocial = (state.value.value<EditProfileViewState>()?.email.isNullOrEmpty())
        // Success emits NavigateBack and any error emits UpdateUnSuccessful, both in
        // viewModelScope.
        launchWithState(
            onSuccess = { event.emit(viewModelScope, NavigationEvent.NavigateBack) },
            state = mutableState,
            block = { updateProfile() },
            scope = viewModelScope,
            onError = { _, _, _ -> event.emit(viewModelScope, NavigationEvent.UpdateUnSuccessful) },
            keepSuccess = false,
        )
    }

    internal suspend fun checkUsername(): ApiResponse<Boolean> {
        // A missing username is sent as an empty string.
        return checkUsernameUseCase.execute(state.value.value<EditProfileViewState>()?.username.orEmpty())
    }

    private suspend fun updateProfile(): ApiResponse<ProfileModel> {
        val username = state.value.value<EditProfileViewState>()?.username?.trim()
        val displayName = state.value.value<EditProfileViewState>()?.displayName?.trim()
        // Display name goes first and username second. Trimming happens only here, so the stored
        // form keeps what was typed.
        return updateProfileUseCase.execute(displayName.orEmpty(), username.orEmpty())
    }

    /** Loads the user's profile into the form; names the user already typed are kept. */
    fun getProfile() {
        // The loaded model goes to updateFromProfile, which applies the load-once rule for names.
        launchWithState(
            onSuccess = ::updateFromProfile,
            state = mutableState,
            block = { getProfileUseCase.execute() },
            scope = viewModelScope,
        )
    }

    /** Takes a typed username and checks it. */
    fun updateUsername(username: String) = UserNameInputHandler(this)(username)

    /** Takes a typed display name and checks it. */
    fun updateDisplayName(name: String) = DisplayNameInputHandler(this)(name)
}
