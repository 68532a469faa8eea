/*
 * Reads one-time snapshots of the stored coin, gem, score and streak counts and a boolean flag.
 * Each method casts the injected repository to DataStoreUserStateRepository and wraps its
 * DataStore data in a typed flow. It then takes the first emission and passes it through
 * CalendarConverter.orZero, or BooleanExtensions.orFalse for the flag. The cast works only if that
 * concrete repository is the one injected.
 */
package app.fennerel.local

import util.CalendarConverter
import app.home.graph.BooleanExtensions
import app.userstate.flow.CoinsFlow
import app.userstate.flow.DataStoreUserStateRepository
import app.userstate.flow.FlagFlow
import app.userstate.flow.GemsFlow
import app.userstate.flow.ScoreFlow
import app.userstate.flow.StreakFlow
import app.userstate.flow.UserStateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UserStateReader @Inject constructor(
    val userStatePreferences: UserStateRepository
) {

    /**
     * first() suspends for one value and then stops collecting, so later store changes never reach
     * the caller; call again to get a fresh value.
     */
    suspend fun getFirstCoins(): Long = CalendarConverter.orZero(
        CoinsFlow((userStatePreferences as DataStoreUserStateRepository).dataStore.data).first()
    )

    suspend fun getFirstGems(): Long = CalendarConverter.orZero(
        GemsFlow((userStatePreferences as DataStoreUserStateRepository).dataStore.data).first()
    )

    suspend fun getFirstScore(): Long = CalendarConverter.orZero(
        ScoreFlow((userStatePreferences as DataStoreUserStateRepository).dataStore.data).first()
    )

    suspend fun getFirstStreak(): Long = CalendarConverter.orZero(
        StreakFlow((userStatePreferences as DataStoreUserStateRepository).dataStore.data).first()
    )

    suspend fun getFirstFlag(): Boolean = BooleanExtensions.orFalse(
        FlagFlow((userStatePreferences as DataStoreUserStateRepository).dataStore.data).first()
    )
}
