/*
 * Serializes a single flag under the JSON key transition_shown.
 */
package ai.melrorex.android.data.learningpath.model

import com.google.gson.annotations.SerializedName

data class UpdateTransitionShownDTO(
    @SerializedName("transition_shown")
    val transitionShown: Boolean
)
