package xp.components

import androidx.compose.ui.graphics.ColorFilter
import ui.designsystem.utils.calculateFilter

/**
 * The grey-out filter of the league image under the name the XP top sheet calls it by: a grey
 * filter when [grey] is set, none otherwise.
 */
internal object BooleanToFloatHelper {
    fun toColorFilter(grey: Boolean): ColorFilter? = calculateFilter(grey)
}
