/*
 * Builds the store endpoint URLs from the base URL held in config preferences, which is read again
 * on each call.
 */
package app.shop.repo

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import jakarta.inject.Inject

class ShopPackRemoteSource @Inject constructor(
    private val configLocalPreferences: ConfigLocalPreferences
) {
    suspend fun fetchPacks() =
        "${configLocalPreferences.baseUrl()}/v1/store/packs/"

    suspend fun buyPack() =
        "${configLocalPreferences.baseUrl()}/v1/store/packs/buy/"

    /**
     * This path sits under the buy path.
     */
    suspend fun fetchMissedStreakFreeze() =
        "${configLocalPreferences.baseUrl()}/v1/store/packs/buy/missed-streak-freeze/"

}
