/*
 * Stores the typed user name in the view model's state, then validates the stored name, with the
 * first failing rule deciding the status: characters, emptiness, maximum length, minimum length. A
 * failing rule cancels any pending remote check and records its status, while a name that passes
 * every rule starts a delayed remote check whose callbacks report the outcome. Form validity is
 * recomputed last in every case.
 */
package editprofile

import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests.launchDelayed
import app.profile.edit.UsernameStatus
import app.state.UiState

class UserNameInputHandler constructor(
    private val receiver: ProfileViewModel
) : (String) -> Unit {
    override operator fun invoke(userName: String) {
        do {
            val current = receiver.mutableState.value
            val update = current.value?.copy(username = userName)
        } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))

        // Reads the name back from state, so with no loaded value it is treated as empty.
        val currentUserName = receiver.state.value.value?.username ?: ""
        when {
            // The character test comes first and accepts an empty string, so "ab-" reports invalid
            // characters even though it is also too short, while "" falls through to EMPTY.
            !Regex("^[a-zA-Z0-9_]*$").matches(currentUserName) -> {
                // Cancels the remote check started for an earlier valid name, since the name has
                // changed since then.
                receiver.launchJob?.cancel(null)
                do {
                    val current = receiver.mutableState.value
                    val update = current.value?.copy(usernameValidationState = UsernameStatus.CHARACTER_NOT_VALID)
                } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))
            }
            currentUserName.isEmpty() -> {
                receiver.launchJob?.cancel(null)
                do {
                    val current = receiver.mutableState.value
                    val update = current.value?.copy(usernameValidationState = UsernameStatus.EMPTY)
                } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))
            }
            currentUserName.length > 25 -> {
                receiver.launchJob?.cancel(null)
                do {
                    val current = receiver.mutableState.value
                    val update = current.value?.copy(usernameValidationState = UsernameStatus.MAX_LENGTH_NOT_VALID)
                } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))
            }
            // Valid lengths are 5 to 25: "abcd" fails here, while "abcde" reaches the remote
            // check.
            currentUserName.length < 5 -> {
                receiver.launchJob?.cancel(null)
                do {
                    val current = receiver.mutableState.value
                    val update = current.value?.copy(usernameValidationState = UsernameStatus.MIN_LENGTH_NOT_VALID)
                } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))
            }
            else -> {
                val viewModelScope = receiver.viewModelScope
                val previousJob = receiver.launchJob
                // Checks the user name remotely, replacing any request still running
                receiver.launchJob = launchDelayed(
                    onLoading = UserNameLoadingCallback(receiver, 0),
                    onError = UserNameErrorCallback(receiver, 0),
                    blockRequest = UserNameCheckRequest(receiver, null),
                    scope = viewModelScope,
                    pendingJob = previousJob,
                    onSuccess = UserNameSuccessCallback(receiver, null)
                )
            }
        }
        receiver.updateFormValidity()
    }
}
