package ai.melrorex.android.domain.learningpath.model

import app.persistent.c_2

/**
 * type is free text rather than an enum, and time is a bare Int with no unit shown.
 */
data class CoreConfigModel(
    val desc: String,
    val image: String,
    val time: Int,
    val titles: c_2<String>,
    val type: String,
)
