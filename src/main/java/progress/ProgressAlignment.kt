package progress

/** Where the highlight line of AyatHorizontalLineHighlightProgress runs: top, middle or bottom. */
enum class ProgressAlignment {
    TOP,
    CENTER,
    BOTTOM,
}
