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

	/**
	 * Types without a stored field give 0, the epoch, which always counts as long past.
	 */
	private suspend fun getLastEventMillis(type: UserProgressNotificationType): Long {
		return with (repository) {
			when (type) {
				UserProgressNotificationType.WEEKLY -> CalendarConverter.orZero(getLastTimestamp(UserState.Field.TIME_NOW_WEEKLY))
				UserProgressNotificationType.MONTHLY -> CalendarConverter.orZero(getLastTimestamp(UserState.Field.TIME_NOW_MONTHLY))
				UserProgressNotificationType.DAILY -> CalendarConverter.orZero(getLastTimestamp(UserState.Field.TIME_NOW_DAILY))
				else -> 0L
			}
		}
	}

	suspend fun shouldShowProgressNotification(type: UserProgressNotificationType): Boolean {

		val today = LocalDate.now()
		// Compared as calendar days in the device zone; a missing timestamp becomes the epoch day.
		val lastShowDay = Instant.ofEpochMilli(getLastEventMillis(type)).atZone(ZoneId.systemDefault()).toLocalDate()

		val shouldShow = today.isAfter(lastShowDay)

		// Recording here means a true answer is given at most once per calendar day, for weekly
		// and monthly too.
		if (shouldShow) {
			// Other types are never recorded, so they are shown on every call.
			when (type) {
				UserProgressNotificationType.WEEKLY -> repository.updateTimestamp(UserState.Field.TIME_NOW_WEEKLY)
				UserProgressNotificationType.MONTHLY -> repository.updateTimestamp(UserState.Field.TIME_NOW_MONTHLY)
				UserProgressNotificationType.DAILY -> repository.updateTimestamp(UserState.Field.TIME_NOW_DAILY)
				else -> {}
			}
		}



		return shouldShow
	}
}
