/*
 * Holds an in-app update status with four plain strings: description, image, link and title.
 */
package ai.melrorex.android.domain.config.model

data class InAppUpdateModel(
    val status: InAppUpdateStatus,
    val description: String,
    val image: String,
    val link: String,
    val title: String,
)
