/*
 * Decides, at most once per calendar day for each type, whether a progress notification should
 * show, based on a stored timestamp in FreezeRepository. Only XP, GEM and
 * DAILY_STREAK_OR_MILESTONE have stored timestamps. Other types read as 0 and are never updated,
 * so they always answer true. A true answer updates the stored timestamp, so each decision should
 * call it only once.
 */
package app.userstate

import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType
import app.async.FreezeRepository
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import util.CalendarConverter

/**
 * Handles checking local data store if the progress notification should be shown
 */
class ProgressNotificationChecker @Inject constructor(private val repository: FreezeRepository) {

	suspend fun getLastEventMillis(type: UserProgressNotificationType): Long {
		return with (repository) {
			when (type) {
				UserProgressNotificationType.XP -> CalendarConverter.orZero(getLastTimestamp(type))
				UserProgressNotificationType.GEM -> CalendarConverter.orZero(getLastTimestamp(type))
				UserProgressNotificationType.DAILY_STREAK_OR_MILESTONE -> CalendarConverter.orZero(getLastTimestamp(type))
				else -> 0L
			}
		}
	}

	suspend fun shouldShowProgressNotification(type: UserProgressNotificationType): Boolean {

		val today = LocalDate.now()
		// Millis are turned into a date in the device time zone. For example, last shown at 23:50
		// yesterday and checked at 00:10 today gives true, even though only 20 minutes passed.
		val lastShowDay = Instant.ofEpochMilli(getLastEventMillis(type)).atZone(ZoneId.systemDefault()).toLocalDate()

		// Only a strictly earlier date counts, so a second check on the same day answers false.
		val shouldShow = today.isAfter(lastShowDay)

		if (shouldShow) {
			when (type) {
				UserProgressNotificationType.XP -> repository.updateTimestamp(type)
				UserProgressNotificationType.GEM -> repository.updateTimestamp(type)
				UserProgressNotificationType.DAILY_STREAK_OR_MILESTONE -> repository.updateTimestamp(type)
				else -> {}
			}
		}



		return shouldShow
	}
}
