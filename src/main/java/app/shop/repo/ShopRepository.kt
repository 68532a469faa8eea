package app.shop.repo

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.data.shop.model.BuyMissStreakFreezeDTO
import ai.melrorex.android.data.shop.model.ShopDTO
import app.network.request.NetworkRequestExecutor
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import javax.inject.Inject

/**
 * Holds the source and executor that buildShopRequest uses.
 */
class ShopRepository @Inject constructor(
    val service: ShopPackRemoteSource,
    val apiHandler: NetworkRequestExecutor,
) {

    /**
     * GET v1/store/packs/: the energy, freeze and gem packs with their cards.
     */
    suspend fun getShopPacks(): ApiResponse<ShopDTO> =
        call({ buildShopRequest(this) }, { fetchShop(this, it) })

    /**
     * POST v1/store/packs/buy/ with the pack id and type; the answer is the shop after the purchase.
     */
    suspend fun buyShopPack(packId: String, packType: String): ApiResponse<ShopDTO> =
        call({ BuyShopPackRequest(packId, packType, this@ShopRepository) }, { BuyShopPackResult(it) })

    /**
     * POST v1/store/packs/buy/missed-streak-freeze/ with a freeze pack id.
     */
    suspend fun buyMissedStreakFreeze(packId: String): ApiResponse<BuyMissStreakFreezeDTO> =
        call({ BuyStreakFreezeRequest(packId, this@ShopRepository) }, { BuyMissedStreakFreezeResult(it) })

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(
        request: suspend HttpRequestBuilder.() -> Unit,
        response: suspend HttpResponse.(String) -> ApiResponse<T>,
    ): ApiResponse<T> = apiHandler.requestSafely(request, response) as ApiResponse<T>
}
