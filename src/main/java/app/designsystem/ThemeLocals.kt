@file:Suppress("UNCHECKED_CAST")

package app.designsystem

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Typed views of the extended colours and corner shapes locals (held by ExtendedColorPalettes and
 * LocalShapes), under the names AyatTheme provides them by.
 */
val LocalExtendedColors: ProvidableCompositionLocal<ExtendedColors> =
    ExtendedColorPalettes.LocalExtendedColors as ProvidableCompositionLocal<ExtendedColors>

val LocalRoundedCornerShape: ProvidableCompositionLocal<AyatRoundedCornerShape> =
    LocalShapes.LocalRoundedCornerShape as ProvidableCompositionLocal<AyatRoundedCornerShape>
