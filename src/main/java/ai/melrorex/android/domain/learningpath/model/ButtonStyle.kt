package ai.melrorex.android.domain.learningpath.model

/**
 * Status of a unit or lesson on the learning path, as the server spells it.
 */
enum class ButtonStyle(val value: String) {
    ACTIVE("active"), COMPLETED("completed"), PENDING("pending")
}
