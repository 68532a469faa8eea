/*
 * Bundles the data repository and the user-activity status use case for the shop actions.
 */
package app.shop

import app.data.DataRepository
import app.userstate.UserActivityStatusUseCase
import jakarta.inject.Inject

class ShopDependencies @Inject constructor(
    val shopRepository: DataRepository,
    val getUserActivityStatusUseCase: UserActivityStatusUseCase,
)
