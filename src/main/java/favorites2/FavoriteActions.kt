/*
 * Bundles two injected fetchers into one object that callers obtain through injection.
 */
package favorites2

import usecase.HizbFetcher
import usecase.ReciterFetcher
import jakarta.inject.Inject

class FavoriteActions @Inject constructor(
    val deleteFavoriteUseCase: HizbFetcher,
    val addFavoriteUseCase: ReciterFetcher
)
