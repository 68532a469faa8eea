/*
 * Holds one answer of an intro question: its text, image and info fields.
 */
package ai.melrorex.android.domain.intro.model

data class IntroAnswerItem(
    val id: Int,
    val value: String,
    val title: String,
    val image: String,
    val description: String,
    val hasInfo: Boolean,
    val infoTitle: String,
    val infoImage: String
)
