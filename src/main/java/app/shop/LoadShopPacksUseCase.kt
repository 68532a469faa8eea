/*
 * Calls the repository's buyStreakFreeze with the given pack id. It maps the response to
 * BuyMissStreakFreeze through BuyMissStreakFreezeMapper, adapted to a suspend mapper.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.shop.model.BuyMissStreakFreeze
import lambdaadapter.asSuspend
import app.data.DataRepository
import jakarta.inject.Inject

class LoadShopPacksUseCase @Inject constructor(private val repository: DataRepository) {

    suspend fun loadShopPacks(packId: String): ApiResponse<BuyMissStreakFreeze> {
        return repository.buyStreakFreeze(packId).mapResponse(mapper = BuyMissStreakFreezeMapper(null).asSuspend())
    }
}
