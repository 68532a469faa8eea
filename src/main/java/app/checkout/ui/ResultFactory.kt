package app.checkout.ui

import app.designsystem.AyatRoundedCornerShape
import app.designsystem.AyatSizes
import app.designsystem.AyatSpacing
import app.designsystem.AyatSystemUiController
import app.designsystem.BorderSpec

/**
 * The default values of the design system's composition locals (app.designsystem.Local*): the id
 * selects the value. Extended colours (3) have no default, like the listening theme's.
 */
class ResultFactory(
    val id: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            2 -> BorderSpec()
            3 -> throw IllegalStateException("No ExtendedColors provided")
            4 -> AyatRoundedCornerShape()
            5 -> AyatSizes()
            6 -> AyatSpacing()
            7 -> AyatSystemUiController()
            else -> Unit
        }
    }
}
