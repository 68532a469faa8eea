/*
 * Builds theme values for composables by merging what the caller passes with fallbacks. `colors`
 * takes 35 colors, each defaulting to `Color.Unspecified`. It passes each one to `takeOrElse`
 * along with a remembered lambda that reads a field from the result of `k3_2.l()`, and gathers the
 * results into one `ColorScheme2`. `textStyles` does the same for three nullable `TextStyleSpec`
 * values, using `nonNullOr` and remembered `DefaultValueFactory` objects, and returns an
 * `AyahUiState`. Both functions call `remember`, so they must run inside a composition.
 */
package S8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import Qg.DefaultValueFactory
import com.google.android.gms.internal.measurement.k3_2
import L8.nonNullOr
import L8.takeOrElse
import U7.TextStyleSpec

/**
 * Holds no fields, so any per-call state lives in the `remember` slots of the composable that
 * calls these functions.
 */
object ThemeDefaults {

    /**
     * Obtains a [ColorScheme2] for a current composition.
     */
    @Composable
    fun colors(
        color01: Color = Color.Unspecified,
        color02: Color = Color.Unspecified,
        color03: Color = Color.Unspecified,
        color04: Color = Color.Unspecified,
        color05: Color = Color.Unspecified,
        color06: Color = Color.Unspecified,
        color07: Color = Color.Unspecified,
        color08: Color = Color.Unspecified,
        color09: Color = Color.Unspecified,
        color10: Color = Color.Unspecified,
        color11: Color = Color.Unspecified,
        color12: Color = Color.Unspecified,
        color13: Color = Color.Unspecified,
        color14: Color = Color.Unspecified,
        color15: Color = Color.Unspecified,
        color16: Color = Color.Unspecified,
        color17: Color = Color.Unspecified,
        color18: Color = Color.Unspecified,
        color19: Color = Color.Unspecified,
        color20: Color = Color.Unspecified,
        color21: Color = Color.Unspecified,
        color22: Color = Color.Unspecified,
        color23: Color = Color.Unspecified,
        color24: Color = Color.Unspecified,
        color25: Color = Color.Unspecified,
        color26: Color = Color.Unspecified,
        color27: Color = Color.Unspecified,
        color28: Color = Color.Unspecified,
        color29: Color = Color.Unspecified,
        color30: Color = Color.Unspecified,
        color31: Color = Color.Unspecified,
        color32: Color = Color.Unspecified,
        color33: Color = Color.Unspecified,
        color34: Color = Color.Unspecified,
        color35: Color = Color.Unspecified,
    ): ColorScheme2 {
        k3_2.l()
        // The fallback field does not always match the parameter's index. For example, `color02`
        // falls back to `color12` and `color10` falls back to `color02`, so check this table
        // before renaming or reordering fields. Each `remember` with no keys keeps the same lambda
        // object for the life of the composition, but the lambda reads `k3_2.l()` each time it is
        // invoked. Every `remember` here is unconditional, which keeps each lambda bound to the
        // same slot across recompositions; wrapping any of them in a branch would shift the slots.
        return ColorScheme2(
            color01 = color01.takeOrElse(remember { { k3_2.l().color01 } }),
            color02 = color02.takeOrElse(remember { { k3_2.l().color12 } }),
            color03 = color03.takeOrElse(remember { { k3_2.l().color23 } }),
            color04 = color04.takeOrElse(remember { { k3_2.l().color30 } }),
            color05 = color05.takeOrElse(remember { { k3_2.l().color31 } }),
            color06 = color06.takeOrElse(remember { { k3_2.l().color32 } }),
            color07 = color07.takeOrElse(remember { { k3_2.l().color33 } }),
            color08 = color08.takeOrElse(remember { { k3_2.l().color34 } }),
            color09 = color09.takeOrElse(remember { { k3_2.l().color35 } }),
            color10 = color10.takeOrElse(remember { { k3_2.l().color02 } }),
            color11 = color11.takeOrElse(remember { { k3_2.l().color03 } }),
            color12 = color12.takeOrElse(remember { { k3_2.l().color04 } }),
            color13 = color13.takeOrElse(remember { { k3_2.l().color05 } }),
            color14 = color14.takeOrElse(remember { { k3_2.l().color06 } }),
            color15 = color15.takeOrElse(remember { { k3_2.l().color07 } }),
            color16 = color16.takeOrElse(remember { { k3_2.l().color08 } }),
            color17 = color17.takeOrElse(remember { { k3_2.l().color09 } }),
            color18 = color18.takeOrElse(remember { { k3_2.l().color10 } }),
            color19 = color19.takeOrElse(remember { { k3_2.l().color11 } }),
            color20 = color20.takeOrElse(remember { { k3_2.l().color11 } }),
            color21 = color21.takeOrElse(remember { { k3_2.l().color14 } }),
            color22 = color22.takeOrElse(remember { { k3_2.l().color15 } }),
            color23 = color23.takeOrElse(remember { { k3_2.l().color16 } }),
            color24 = color24.takeOrElse(remember { { k3_2.l().color17 } }),
            color25 = color25.takeOrElse(remember { { k3_2.l().color18 } }),
            color26 = color26.takeOrElse(remember { { k3_2.l().color19 } }),
            color27 = color27.takeOrElse(remember { { k3_2.l().color20 } }),
            color28 = color28.takeOrElse(remember { { k3_2.l().color21 } }),
            color29 = color29.takeOrElse(remember { { k3_2.l().color22 } }),
            color30 = color30.takeOrElse(remember { { k3_2.l().color24 } }),
            color31 = color31.takeOrElse(remember { { k3_2.l().color25 } }),
            color32 = color32.takeOrElse(remember { { k3_2.l().color26 } }),
            color33 = color33.takeOrElse(remember { { k3_2.l().color27 } }),
            color34 = color34.takeOrElse(remember { { k3_2.l().color28 } }),
            color35 = color35.takeOrElse(remember { { k3_2.l().color29 } })
        )
    }

    /**
     * Obtains an [AyahUiState] for a current composition.
     */
    @Composable
    fun textStyles(
        ayahTextStyle: TextStyleSpec? = null,
        preVerseTextStyle: TextStyleSpec? = null,
        arabicSurahNameTextStyle: TextStyleSpec? = null
    ): AyahUiState {
        MarqueeTextState.update()
        // The `remember` block runs on the first composition even when `ayahTextStyle` is
        // non-null, so the default object is built once either way and then reused.
        val tAyahTextStyle = ayahTextStyle.nonNullOr(
            remember { DefaultValueFactory(15) }
        )
        // This second remembered default keeps its own slot, separate from the first.
        val tPreVerseTextStyle = preVerseTextStyle.nonNullOr(
            remember { DefaultValueFactory(16) }
        )
        // Keeping these three `remember` calls unconditional and in this order ties each default
        // to the same slot on every recomposition.
        val tAllahTextStyle = arabicSurahNameTextStyle.nonNullOr(
            remember { DefaultValueFactory(17) }
        )
        // Each field receives the resolved value of its same-named parameter, where a
        // caller-supplied style takes the place of the remembered default.
        return AyahUiState(
            ayahTextStyle = tAyahTextStyle,
            preVerseTextStyle = tPreVerseTextStyle,
            arabicSurahNameTextStyle = tAllahTextStyle
        )
    }

}
