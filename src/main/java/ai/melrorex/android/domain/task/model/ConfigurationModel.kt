/*
 * Wraps one immutable list of excluded task type strings, compared by value.
 */
package ai.melrorex.android.domain.task.model

import kotlinx.collections.immutable.ImmutableList

data class ConfigurationModel(
    val excludedTaskType: ImmutableList<String>
)
