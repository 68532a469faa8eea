package U7

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The parts of a text style a listening screen lets its caller choose; what is left unspecified
 * comes from the style it is applied to.
 */
data class TextStyleSpec(
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign = TextAlign.Unspecified,
)
