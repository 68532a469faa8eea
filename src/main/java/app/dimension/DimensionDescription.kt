/*
 * Converts one named dimension, given as dp or as a symbol, into a constraint-layout parser
 * element.
 */
package app.dimension

import android.util.Log
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLString

class DimensionDescription(val dp: Dp?, val symbol: String?, val label: String) {
    /**
     * dp takes priority over symbol; if both are null, an error is logged and "wrap" is returned
     * instead.
     */
    fun toDimension(): CLElement {
        if (dp != null) return CLNumber(dp.value)
        if (symbol != null) return CLString.from(symbol)
        Log.e("CCL", "DimensionDescription: Null value & symbol for $label. Using WrapContent.")
        return CLString.from("wrap")
    }
}
