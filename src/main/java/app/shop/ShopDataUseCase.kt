package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.data.shop.model.ShopDTO
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.shop.model.ShopModel
import kotlinx.coroutines.coroutineScope
import jakarta.inject.Inject
import app.data.DataRepository
import app.userstate.UserActivityStatusUseCase

class ShopDataUseCase @Inject constructor(
    private val shopRepository: DataRepository,
    private val getUserActivityStatusUseCase: UserActivityStatusUseCase,
) {
    /**
     * Loads shop data and user activity status, then merges them. This version's status is one
     * set of counters, with no statuses of type "local" to pass on: all of it goes to the shop.
     */
    suspend fun load(): ApiResponse<ShopModel> = coroutineScope { asyncCombineApis(this,
        {
            shopRepository.getData()
        },
        {
            getUserActivityStatusUseCase()
        }) { shop: ShopDTO, status: UserActivityStateModel ->
            ShopModel.getInstance().switch(shop, status)
        } }

}
