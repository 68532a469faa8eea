/*
 * Immutable screen state for an energy top sheet; defaults give an empty list, zero counts and
 * empty texts.
 */
package app.energy

import ai.melrorex.android.domain.shop.model.ShopItemModel as EnergyWithRemainTimeMapModel
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class EnergyTopSheetViewState(
    val energies: ImmutableList<EnergyWithRemainTimeMapModel> = persistentListOf(),
    val energy: Int = 0,
    val maxEnergy: Int = 0,
    val gem: Int = 0,
    val fullChargeTime: String = "",
    val screenRouteName: String = "",
)
