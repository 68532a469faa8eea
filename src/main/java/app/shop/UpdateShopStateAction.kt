/*
 * Fetches the user activity status after a pack unlock.
 */
package app.shop

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.ApiResponseScope
import ai.melrorex.android.data.shop.model.ShopDTO
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.shop.model.ShopModel

class UpdateShopStateAction(
    private val useCase: ShopDependencies,
    private val state: ApiResponseScope<ShopModel>,
) {
    suspend fun update(
        shopPack: ShopDTO,
    ): ApiResponse<UserActivityStateModel> {
        val res = useCase.getUserActivityStatusUseCase()
        if (res is ApiResponse.Success) {
            // The scope's model is switched with the pack and status data only on Success, so a
            // failed status call leaves it untouched.
            state.value = state.value.switch(shopPack, res.data)
        }
        // The status response is returned as is, success or failure, to the mapping caller.
        return res
    }
}
