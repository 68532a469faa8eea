package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapDataOff
import app.data.DataRepository
import jakarta.inject.Inject

class LoadShopPacksUseCase @Inject constructor(private val repository: DataRepository) {

    suspend fun loadShopPacks(packId: String): ApiResponse<List<ShopFreezeModel>> {
        // packId goes to the repository unchecked; an empty id is not filtered here.
        return repository.buyStreakFreeze(packId).mapDataOff(null, BuyMissStreakFreezeMapper)
    }
}
