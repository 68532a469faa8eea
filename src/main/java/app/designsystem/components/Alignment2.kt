package app.designsystem.components

/**
 * Where the top bar places a content slot along its row (see [toAlignment]).
 */
enum class Alignment2 {
    Center,
    Start,
    End,
}
