package sections

/**
 * The part of the learning path a task session runs for; [key] is the section segment of the
 * participation URL and of TaskRoute.type.
 */
enum class SectionType(val key: String) {
    LESSON("lesson"),
    LEVEL("level"),
    SKILL("skill"),
    LEVEL_REVIEW("level_review");

    /** The same string under the name the lesson use cases read. */
    val value: String get() = key
}
