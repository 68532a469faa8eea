package L8

import U7.TextStyleSpec
import androidx.compose.ui.graphics.Color

/**
 * The colour, or [default] when it is unspecified.
 */
inline fun Color.orDefault(default: () -> Color): Color = if (this == Color.Unspecified) default() else this

/**
 * The style, or [default] when none is given.
 */
inline fun TextStyleSpec?.orDefault(default: () -> TextStyleSpec): TextStyleSpec = this ?: default()

/**
 * The style, or [default] when none is given.
 */
inline fun TextStyleSpec?.nonNullOr(default: () -> TextStyleSpec): TextStyleSpec = this ?: default()

/**
 * The colour, or [default] when it is unspecified.
 */
inline fun Color.orError(default: () -> Color): Color = if (this == Color.Unspecified) default() else this
