package ai.melrorex.android.domain.task.model

import app.persistent.c_2

/**
 * excludedTaskType has no default, so every instance must be given one explicitly.
 */
data class ConfigurationModel(
    val excludedTaskType: c_2<String>
)
