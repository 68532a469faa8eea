package app.task.model

/** The type of a question's body, as the lesson names it (the body's "type"). */
enum class QuestionType(val type: String) {
    AUDIO("audio"),
    AUDIO_LONG_TEXT("audio_long_text");

    companion object {
        /** Null for a type that no renderer draws, such as a plain text question. */
        fun fromType(type: String?): QuestionType? = entries.firstOrNull { it.type == type }
    }
}
