package progress

/** Which end of AyatVerticalProgressLine its fill grows from. */
enum class ProgressDirection {
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
}
