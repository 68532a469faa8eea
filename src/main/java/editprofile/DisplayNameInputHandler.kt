/*
 * Writes the display name as typed, together with a status from its length, into the view model's
 * state, then has the view model recompute whether the form is valid.
 */
package editprofile

import app.profile.edit.DisplayNameStatus
import app.state.UiState

class DisplayNameInputHandler constructor(
    private val receiver: ProfileViewModel
) : (String) -> Unit {
    override operator fun invoke(name: String) {
        val displayNameStatus = when {
            // For example, 26 characters fails as too long and 1 as too short, while 2 to 25 pass.
            name.length > 25 -> DisplayNameStatus.MAX_LENGTH_NOT_VALID
            name.length < 2 -> DisplayNameStatus.MIN_LENGTH_NOT_VALID
            else -> DisplayNameStatus.VALID
        }
        do {
            val current = receiver.mutableState.value
            val update = current.value?.copy(
                displayName = name,
                nameValidationState = displayNameStatus,
            )
        } while (!receiver.mutableState.compareAndSet(current, UiState.Success(update)))
        receiver.updateFormValidity()
    }
}
