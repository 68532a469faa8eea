/*
 * Holds an image string, a title and a description, all plain strings.
 */
package ai.melrorex.android.domain.learningpath.model

data class LearningPathTransitionModel(
    val image: String,
    val title: String,
    val description: String
)
