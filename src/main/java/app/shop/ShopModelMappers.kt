/*
 * Converts the shop's network DTOs into the domain ShopModel that the shop screen uses. switch
 * overlays a ShopModel with two sources. The user's live counters come from the activity status,
 * including energy and freeze maxima and the full-charge time. The store's pack lists come from
 * the shop DTO: gem packs are mapped inline, while energy and freeze packs go through shared
 * DTO-to-item getters. Those getters accept a null DTO or a null list and still produce a value. A
 * missing energy or freeze card therefore yields an item with zero costs, empty texts and false
 * flags, still tagged with its pack type. Fields of the receiver that switch does not name keep
 * their values.
 */
package app.shop

import ai.melrorex.android.data.shop.model.ShopDTO
import ai.melrorex.android.data.shop.model.ShopEnergyItemDTO
import ai.melrorex.android.data.shop.model.ShopFreezeItemDTO
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.domain.shop.model.ShopModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import app.home.graph.orFalse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import rennotia.orZero

/**
 * The shop's packs (from the store) merged with the user's counters (from the activity status).
 * Missing numbers count as zero, missing texts as empty and missing flags as false.
 */
fun ShopModel.switch(shop: ShopDTO, status: UserActivityStateModel): ShopModel = copy(
    gem = status.gem,
    energy = status.energy.count,
    maxEnergy = status.energy.max,
    freeze = status.freeze.count,
    maxFreeze = status.freeze.max,
    fullChargeEnergyTime = status.energy.fullChargeTime,
    energies = shop.energies.energyList,
    gems = shop.gems.orEmpty().map {
        // Gem packs carry a money price, a discount and a popular flag that energy and freeze
        // items lack; price and discount fall back to 0.0. An absent gems list yields an empty
        // immutable list. For example, a pack with only id and price set maps to zero gem cost,
        // zero increase count, empty texts and every flag false.
        ShopGemItemModel(
            costGem = it.costGem.toIntValue(),
            description = it.description.orEmpty(),
            disabled = it.disabled.orFalse(),
            discount = it.discount ?: 0.0,
            gemIcon = it.gemIcon.orEmpty(),
            id = it.id.orEmpty(),
            increaseCount = it.increaseCount.toIntValue(),
            isPopular = it.isPopular.orFalse(),
            mainIcon = it.mainIcon.orEmpty(),
            notEnoughGem = it.notEnoughGem.orFalse(),
            price = it.price ?: 0.0,
            priceSymbol = it.priceSymbol.orEmpty(),
            subDescription = it.subDescription.orEmpty(),
            title = it.title.orEmpty(),
        )
    }.toImmutableList(),
    freezes = shop.freezes.freezeList,
    freezeCard = shop.freezeCard.freezeCardItem,
    energyCard = shop.energyCard.energyCardItem,
    energyBuyMoreGem = shop.energyBuyMore.orFalse(),
    freezeBuyMoreGem = shop.freezeBuyMore.orFalse(),
)

/** A missing number counts as zero. */
fun Int?.toIntValue(): Int = orZero()

/** The energy packs of the store. */
val List<ShopEnergyItemDTO>?.energyList: ImmutableList<ShopItemModel>
    get() = orEmpty().map { it.energyCardItem }.toImmutableList()

/** The freeze packs of the store. */
val List<ShopFreezeItemDTO>?.freezeList: ImmutableList<ShopItemModel>
    get() = orEmpty().map { it.freezeCardItem }.toImmutableList()

/** An energy pack; "max energy reached" marks it as not buyable now. */
val ShopEnergyItemDTO?.energyCardItem: ShopItemModel
    get() = ShopItemModel(
        costGem = this?.costGem.toIntValue(),
        description = this?.description.orEmpty(),
        subDescription = this?.subDescription.orEmpty(),
        disabled = this?.disabled.orFalse(),
        notEnoughGem = this?.notEnoughGem.orFalse(),
        maxReached = this?.maxEnergyReached.orFalse(),
        gemIcon = this?.gemIcon.orEmpty(),
        id = this?.id.orEmpty(),
        increaseCount = this?.increaseCount.toIntValue(),
        mainIcon = this?.mainIcon.orEmpty(),
        title = this?.title.orEmpty(),
        packType = ShopPackType.ENERGY,
    )

/** A freeze pack; "max freeze reached" marks it as not buyable now. */
val ShopFreezeItemDTO?.freezeCardItem: ShopItemModel
    get() = ShopItemModel(
        costGem = this?.costGem.toIntValue(),
        description = this?.description.orEmpty(),
        subDescription = this?.subDescription.orEmpty(),
        disabled = this?.disabled.orFalse(),
        notEnoughGem = this?.notEnoughGem.orFalse(),
        maxReached = this?.maxFreezeReached.orFalse(),
        gemIcon = this?.gemIcon.orEmpty(),
        id = this?.id.orEmpty(),
        increaseCount = this?.increaseCount.toIntValue(),
        mainIcon = this?.mainIcon.orEmpty(),
        title = this?.title.orEmpty(),
        packType = ShopPackType.FREEZE,
    )
