/*
 * Implements DataRepository by forwarding each call unchanged to the injected ShopRepository: shop
 * packs for data, pack purchase for unlocking, and missed-streak-freeze purchase.
 */
package app.data

import app.shop.repo.ShopRepository
import javax.inject.Inject

class RemoteDataRepository @Inject constructor(
    val remote: ShopRepository,
): DataRepository {

    override suspend fun getData() = remote.getShopPacks()

    override suspend fun unlockPack(packId: String, packType: String) = remote.buyShopPack(packId, packType)

    override suspend fun buyStreakFreeze(packId: String) = remote.buyMissedStreakFreeze(packId)
}
