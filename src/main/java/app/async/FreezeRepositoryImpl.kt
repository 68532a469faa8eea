/*
 * Serves streak and progress-notification timestamps and a seen flag from local user state, and
 * passes streak and activity reads straight to the remote source. Every write casts
 * localSource.userStatePreferences to DataStoreUserStateRepository and calls updateData on its
 * dataStore, so writes throw ClassCastException if any other implementation is injected.
 * hasDayPassed builds on getLastTimestamp.
 */
package app.async

import app.fennerel.local.UserStateReader
import app.fennerel.remote.UserStateRepository
import app.userstate.flow.DataStoreUserStateRepository
import util.orZero
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType
import app.userstate.flow.InstantTimestampUpdate
import app.userstate.flow.SeenStreakFlagSetTrue
import app.userstate.flow.TimeNowUpdateThree
import app.userstate.flow.TimeNowUpdateTwo

class FreezeRepositoryImpl @Inject constructor(
    private val remoteSource: UserStateRepository,
    private val localSource: UserStateReader
) : FreezeRepository {

    /**
     * The read is turned into a plain Long; a value of 0 makes hasDayPassed start from the epoch
     * and report true.
     */
    override suspend fun getLastTimestamp(): Long {
        val timestamp = localSource.getFirstScore()

        return timestamp.orZero()
    }
    override suspend fun hasDayPassed(): Boolean {
        val lastTimestamp = Instant.ofEpochMilli(getLastTimestamp())
        val currentDate = Instant.now()

        // This counts whole 24-hour spans, not calendar days. A timestamp 23 hours old gives 0 and
        // so false, even if midnight has passed.
        return ChronoUnit.DAYS.between(lastTimestamp, currentDate) > 0
    }
    override suspend fun resetForToday() {
        // The device's default zone is used, so the stored value is local midnight of the current
        // date, as epoch milliseconds.
        val zone = ZoneId.systemDefault()
        val startOfToday = LocalDate.now(zone)
            .atStartOfDay(zone)
            .toInstant()
        (localSource.userStatePreferences as DataStoreUserStateRepository).dataStore.updateData {
            it.copy(
                lastVisitStreakModal =
                    startOfToday.toEpochMilli()
            )
        }
    }

    /**
     * Unlike the no-argument overload, UNKNOWN yields null instead of a number.
     */
    override suspend fun getLastTimestamp(type: UserProgressNotificationType): Long? = when (type) {
        UserProgressNotificationType.XP -> localSource.getFirstCoins()
        UserProgressNotificationType.GEM -> localSource.getFirstGems()
        UserProgressNotificationType.DAILY_STREAK_OR_MILESTONE -> localSource.getFirstStreak()
        UserProgressNotificationType.UNKNOWN -> null
    }

    override suspend fun updateTimestamp(type: UserProgressNotificationType) {
        val dataStore = (localSource.userStatePreferences as DataStoreUserStateRepository).dataStore
        // UNKNOWN writes nothing. Each other type runs exactly one updateData transform on the
        // stored state.
        when (type) {
            UserProgressNotificationType.XP -> dataStore.updateData { TimeNowUpdateTwo()(it) }
            UserProgressNotificationType.GEM -> dataStore.updateData { TimeNowUpdateThree()(it) }
            UserProgressNotificationType.DAILY_STREAK_OR_MILESTONE ->
                dataStore.updateData { InstantTimestampUpdate(Instant.now())(it) }
            UserProgressNotificationType.UNKNOWN -> Unit
        }
    }

    override suspend fun hasSeenStreakScreen(): Boolean = localSource.getFirstFlag()

    /**
     * This applies the SeenStreakFlagSetTrue transform through the same dataStore cast as the
     * other writes.
     */
    override suspend fun setStreakScreenSeenFalse() {
        (localSource.userStatePreferences as DataStoreUserStateRepository).dataStore
            .updateData { SeenStreakFlagSetTrue()(it) }
    }

    /**
     * These three reads go to the remote source with no local caching or conversion.
     */
    override suspend fun readStreak() = remoteSource.getUserState()

    override suspend fun getUserDailyProgressActivity() = remoteSource.getActivityStatus()

    override suspend fun getActivityUntilToday() = remoteSource.getUserStats()
}
