package app.data

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeDTO
import ai.melrorex.android.data.shop.model.ShopDTO

/**
 * The shop: its packs, buying a pack with gems, and buying a freeze for a missed streak.
 * [RemoteDataRepository] implements it over the shop's remote source.
 */
interface DataRepository {

    suspend fun getData(): ApiResponse<ShopDTO>

    /**
     * packType is a ShopPackType key.
     */
    suspend fun unlockPack(packId: String, packType: String): ApiResponse<ShopDTO>

    suspend fun buyStreakFreeze(packId: String): ApiResponse<BuyMissStreakFreezeDTO>
}
