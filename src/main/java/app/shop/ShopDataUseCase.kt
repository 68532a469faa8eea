package app.shop

import ai.melrorex.android.common.network.combineTwoApis
import jakarta.inject.Inject
import app.data.DataRepository
import app.userstate.UserActivityStatusUseCase

class ShopDataUseCase @Inject constructor(
    private val shopRepository: DataRepository,
    private val getUserActivityStatusUseCase: UserActivityStatusUseCase,
) {
    /**
     * Loads shop data and user activity status, then merges them. Only statuses of type "local"
     * are passed on, and they are null when the status response has no data.
     */
    suspend fun load() = combineTwoApis(
        fetchApi1 = {
            shopRepository.getData()
        },
        fetchApi2 = {
            getUserActivityStatusUseCase.execute()
        },
        merge = { shopMuffa, displayModels ->
            shopMuffa.active = true
            val localActivityStatus = displayModels.data?.filter { it.type == "local" }
            shopMuffa.apply {
                // Items are updated in place, and apply returns the same shop object as the merged
                // result.
                this.muffaas.map {
                    it.daysLeft = isCurrentMuffa(it.itemId, localActivityStatus)
                    it.imageUrl = "${BuildConfig.BASE_IMAGES}${it.imageUrl}"
                }
            }
        })

}
