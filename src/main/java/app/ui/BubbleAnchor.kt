package app.ui

/** The edge of AyatBubbleView that carries the bubble's tail. */
enum class BubbleAnchor {
    TOP,
    BOTTOM,
    START,
    END,
}

/** Where along its edge the bubble's tail sits. */
enum class BubbleAlignment {
    START,
    CENTER,
    END,
}
