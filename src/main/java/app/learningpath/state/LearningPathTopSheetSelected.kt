package app.learningpath.state

/**
 * Which counter of the learning path's top bar is selected; [index] is its slot in the bar (the
 * arrow under the bar points at it), 0 when none is.
 */
enum class LearningPathTopSheetSelected(val index: Int) {
    NONE(0),
    DAILY_STRIKE(1),
    GEM(2),
    XP(3),
    ENERGY(4),
}

/** The same selection under the name the view model and its state use. */
typealias LearningPathStatus = LearningPathTopSheetSelected
