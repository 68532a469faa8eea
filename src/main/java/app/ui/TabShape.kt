/*
 * Traces into a given Path the outline of a rounded rectangle with a triangular tab sticking out
 * of one edge, sized to the Size it is called with. The side parameter picks the edge that carries
 * the tab, and alignment places the tip near that edge's start, at its middle, or near its end.
 * The tab uses tabHeight of the available size, so the rounded body is inset by that amount on its
 * side while the tip touches the outer bound. Each branch adds one closed contour.
 */
package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * cornerRadius rounds every body corner, tabWidth is the width of the tab's base, and tabHeight is
 * its depth from base to tip.
 */
class TabShape(
    private val side: BubbleAnchor,
    private val alignment: BubbleAlignment,
    private val cornerRadius: Float,
    private val tabWidth: Float,
    private val tabHeight: Float,
) : (Path, Size, LayoutDirection) -> Unit {
    /**
     * The path is not reset first, so anything already in it stays and this outline is added as a
     * new contour.
     */
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        when (side) {
            BubbleAnchor.BOTTOM -> {
                // START and END place the tip cornerRadius + tabWidth from a corner, which keeps
                // the base clear of the corner curve: with radius 8 and width 20 the tip sits at x
                // = 28 and the base spans 18 to 38, past the curve's end at 8.
                val center = when (alignment) {
                    BubbleAlignment.START -> cornerRadius + tabWidth
                    BubbleAlignment.CENTER -> size.width / 2
                    BubbleAlignment.END -> size.width - cornerRadius - tabWidth
                }
                // Runs clockwise from the top left: the top edge, then the right side stopping
                // tabHeight above the bottom, then the body's bottom edge from right to left with
                // the tab dipping to size.height.
                path.apply {
                    moveTo(cornerRadius, 0f)
                    lineTo(size.width - cornerRadius, 0f)
                    quadraticTo(size.width, 0f, size.width, cornerRadius)
                    lineTo(size.width, size.height - cornerRadius - tabHeight)
                    quadraticTo(
                        size.width,
                        size.height - tabHeight,
                        size.width - cornerRadius,
                        size.height - tabHeight,
                    )
                    lineTo(center + tabWidth / 2, size.height - tabHeight)
                    lineTo(center, size.height)
                    lineTo(center - tabWidth / 2, size.height - tabHeight)
                    lineTo(cornerRadius, size.height - tabHeight)
                    quadraticTo(0f, size.height - tabHeight, 0f, size.height - cornerRadius - tabHeight)
                    lineTo(0f, cornerRadius)
                    quadraticTo(0f, 0f, cornerRadius, 0f)
                    close()
                }
            }

            BubbleAnchor.TOP -> {
                val tabX = when (alignment) {
                    BubbleAlignment.START -> cornerRadius + tabWidth
                    BubbleAlignment.CENTER -> size.width / 2
                    BubbleAlignment.END -> size.width - cornerRadius - tabWidth
                }
                // The body starts at y = tabHeight so that the tip reaches y = 0; the tab comes
                // first, drawn left to right along the top edge.
                path.apply {
                    moveTo(cornerRadius, tabHeight)
                    lineTo(tabX - tabWidth / 2, tabHeight)
                    lineTo(tabX, 0f)
                    lineTo(tabX + tabWidth / 2, tabHeight)
                    lineTo(size.width - cornerRadius, tabHeight)
                    quadraticTo(size.width, tabHeight, size.width, tabHeight + cornerRadius)
                    lineTo(size.width, size.height - cornerRadius)
                    quadraticTo(size.width, size.height, size.width - cornerRadius, size.height)
                    lineTo(cornerRadius, size.height)
                    quadraticTo(0f, size.height, 0f, size.height - cornerRadius)
                    lineTo(0f, tabHeight + cornerRadius)
                    quadraticTo(0f, tabHeight, cornerRadius, tabHeight)
                    close()
                }
            }

            BubbleAnchor.START -> {
                // On vertical edges alignment is measured along the height, so CENTER uses
                // size.height / 2 and the corner offsets count from the top.
                val center = when (alignment) {
                    BubbleAlignment.START -> cornerRadius + tabWidth
                    BubbleAlignment.CENTER -> size.height / 2
                    BubbleAlignment.END -> size.height - cornerRadius - tabWidth
                }
                // The tip sits at x = 0 and the body's left edge at x = tabHeight, so with
                // tabHeight 12 the body spans x 12 to size.width.
                path.apply {
                    moveTo(tabHeight, cornerRadius)
                    lineTo(tabHeight, center - tabWidth / 2)
                    lineTo(0f, center)
                    lineTo(tabHeight, center + tabWidth / 2)
                    lineTo(tabHeight, size.height - cornerRadius)
                    quadraticTo(tabHeight, size.height, tabHeight + cornerRadius, size.height)
                    lineTo(size.width - cornerRadius, size.height)
                    quadraticTo(size.width, size.height, size.width, size.height - cornerRadius)
                    lineTo(size.width, cornerRadius)
                    quadraticTo(size.width, 0f, size.width - cornerRadius, 0f)
                    lineTo(tabHeight + cornerRadius, 0f)
                    quadraticTo(tabHeight, 0f, tabHeight, cornerRadius)
                    close()
                }
            }

            BubbleAnchor.END -> {
                val center = when (alignment) {
                    BubbleAlignment.START -> cornerRadius + tabWidth
                    BubbleAlignment.CENTER -> size.height / 2
                    BubbleAlignment.END -> size.height - cornerRadius - tabWidth
                }
                // The mirror of the START case: the body's right edge is at size.width -
                // tabHeight, and the tip reaches size.width as the right side runs down through
                // the tab.
                path.apply {
                    moveTo(cornerRadius, 0f)
                    lineTo(size.width - tabHeight - cornerRadius, 0f)
                    quadraticTo(size.width - tabHeight, 0f, size.width - tabHeight, cornerRadius)
                    lineTo(size.width - tabHeight, center - tabWidth / 2)
                    lineTo(size.width, center)
                    lineTo(size.width - tabHeight, center + tabWidth / 2)
                    lineTo(size.width - tabHeight, size.height - cornerRadius)
                    quadraticTo(size.width - tabHeight, size.height, size.width - tabHeight - cornerRadius, size.height)
                    lineTo(cornerRadius, size.height)
                    quadraticTo(0f, size.height, 0f, size.height - cornerRadius)
                    lineTo(0f, cornerRadius)
                    quadraticTo(0f, 0f, cornerRadius, 0f)
                    close()
                }
            }
        }
    }
}
