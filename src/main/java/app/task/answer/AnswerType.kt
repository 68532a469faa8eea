package app.task.answer

/**
 * The kind of answer a task asks for, from its answer body's type; each task screen checks only
 * its own kind.
 */
enum class AnswerType(val type: String) {
    MULTIPLE_CHOICES("multiple_choices"),
    PAIR_CHOICES("pair_choices"),
    ORDERED_LIST_CHOICES("ordered_list_choices");

    companion object {
        /** Null for a type no task screen answers. */
        fun fromType(type: String?): AnswerType? = entries.firstOrNull { it.type == type }
    }
}
