/*
 * Plain config value with text fields, an Int time and an ImmutableList of titles.
 */
package ai.melrorex.android.domain.learningpath.model

import kotlinx.collections.immutable.ImmutableList

data class CoreConfigModel(
    val desc: String,
    val image: String,
    val time: Int,
    val titles: ImmutableList<String>,
    val type: String,
)
