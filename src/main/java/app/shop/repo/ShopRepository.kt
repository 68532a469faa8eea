package app.shop.repo

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

/**
 * Holds the source and executor that buildShopRequest uses.
 */
class ShopRepository @Inject constructor(
    val service: ShopPackRemoteSource,
    val apiHandler: NetworkRequestExecutor,
)
