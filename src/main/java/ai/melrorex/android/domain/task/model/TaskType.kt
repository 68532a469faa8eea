/*
 * Models task types as listening, reading, or an unknown type that keeps its raw string.
 */
package ai.melrorex.android.domain.task.model

sealed class TaskType(val value: String?) {
    /**
     * Returns false for UNKNOWN(null) and UNKNOWN(""), so only a non-empty unrecognised string
     * counts.
     */
    fun isUnknown(): Boolean = this is UNKNOWN && !this.unknownValue.isNullOrEmpty()

    companion object {
        fun fromValue(value: String?): TaskType = when (value) {
            "listening" -> LISTENING
            "reading" -> READING
            else -> UNKNOWN(value)
        }
    }

    data object LISTENING : TaskType("listening")
    data object READING : TaskType("reading")
    data class UNKNOWN(val unknownValue: String?) : TaskType(unknownValue)
}
