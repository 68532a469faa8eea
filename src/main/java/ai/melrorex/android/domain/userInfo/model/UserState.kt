/*
 * Bundles a user's id, registration flag, state kind and learning position into one value.
 */
package ai.melrorex.android.domain.userInfo.model

data class UserState(
    val id: String,
    val isRegistered: Boolean,
    val stateType: UserStateType,
    val stateDetails: UserLearningStateDetails
)
