package app.designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Base of the spacing scales (AyatSpacing, ListeningSpacing): the theme getters return it, and
 * it holds the other names that callers read the seven steps under. The letters follow the
 * order of the steps (a = tiny ... e = xLarge).
 */
@Immutable
abstract class Spacing(tiny: Dp, small: Dp, medium: Dp, large: Dp, xLarge: Dp, xxLarge: Dp, xxxLarge: Dp) {
    val a: Dp = tiny
    val b: Dp = small
    val c: Dp = medium
    val d: Dp = large
    val e: Dp = xLarge
    val extraSmall: Dp = tiny
    val xs: Dp = tiny
    val smallGap: Dp = tiny
    val textSpacing: Dp = tiny
    val labelPadding: Dp = tiny
    val sm: Dp = small
    val gap: Dp = small
    val vertical: Dp = small
    val verticalPadding: Dp = small
    val contentSpacing: Dp = small
    val itemSpacing: Dp = small
    val iconTextSpacing: Dp = small
    val md: Dp = medium
    val value: Dp = medium
    val padding: Dp = medium
    val regular: Dp = medium
    val horizontal: Dp = medium
    val horizontalPadding: Dp = medium
    val contentPadding: Dp = medium
    val itemPadding: Dp = medium
    val sectionSpacing: Dp = large
    val footer: Dp = large
    val rankIcon: Dp = large
    val iconSize: Dp = large
    val extraLarge: Dp = xLarge
    val xxl: Dp = xxLarge
    val avatarSize: Dp = xxxLarge
}

/**
 * Base of the component sizes (AyatSizes, ListeningSizes), with the other names callers read the
 * bottom navigation height under.
 */
@Immutable
abstract class NavSizes(bottomNavigationSize: Dp) {
    val barHeight: Dp = bottomNavigationSize
    val bottom: Dp = bottomNavigationSize
    val sizeXLarge: Dp = bottomNavigationSize
}

/**
 * Base of the corner shape sets (AyatRoundedCornerShape, ListeningRoundedCornerShape), with the
 * other names callers read them under; d and e are the fourth and fifth of none .. extraLarge.
 */
@Immutable
abstract class CornerShapes(none: Shape, extraSmall: Shape, small: Shape, medium: Shape, large: Shape, extraLarge: Shape) {
    val d: Shape = medium
    val e: Shape = large
    val dividerShape: Shape = none
    val iconShape: Shape = small
    val default: Shape = medium
    val shape: Shape = medium
    val skeletonShape: Shape = medium
    val textField: Shape = medium
    val popup: Shape = medium
    val container: Shape = large
    val button: Shape = large
    val buttonShape: Shape = large
}

/**
 * Base of the system bar settings (AyatSystemUiController, ListeningSystemUiController).
 */
@Immutable
abstract class SystemBarColors
