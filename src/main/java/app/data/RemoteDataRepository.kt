package app.data

import app.shop.repo.ShopRepository
import javax.inject.Inject

/**
 * Constructor-injected and exposes the shop repository as a public property.
 */
class RemoteDataRepository @Inject constructor(
    val remote: ShopRepository,
): DataRepository
