/*
 * Describes a dimension whose base comes from either a dp value or a symbol, never both, while min
 * and max stay unset.
 */
package app.dimension

import androidx.compose.ui.unit.Dp

class DimensionSet private constructor(
    baseValue: Dp?,
    baseValueSymbol: String?,
) : DimensionSpec {

    constructor(baseValue: Dp) : this(baseValue, null)

    constructor(symbol: String) : this(null, symbol)

    val base = DimensionDescription(dp = baseValue, symbol = baseValueSymbol, label = "base")

    /**
     * Both values are null, so toDimension logs an error and yields "wrap".
     */
    val min = DimensionDescription(dp = null, symbol = null, label = "min")

    val max = DimensionDescription(dp = null, symbol = null, label = "max")
}
