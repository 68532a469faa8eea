package ui.designsystem.utils

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/**
 * The filter of a state icon: grey (no saturation) while [grey] is true, for example while a
 * streak day or a progress is not reached, and none otherwise.
 */
fun calculateFilter(grey: Boolean): ColorFilter? =
    if (grey) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null
