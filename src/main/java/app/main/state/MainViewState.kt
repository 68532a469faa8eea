/*
 * Holds main-screen UI state: seven-day streak items, the streak info state and text, and in-app
 * update content.
 */
package app.main.state

import ai.melrorex.android.domain.common.model.StreakInfoState
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel as DayWithTypeUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so MainViewState() is an empty state with no update sheet shown.
 */
data class MainViewState(
    val dailyStreakSevenDays: ImmutableList<DayWithTypeUI> = persistentListOf(),
    val streakInfoState: StreakInfoState = StreakInfoState.NORMAL,
    val streakInfoTitle: String = "",
    val streakInfoIcon: String = "",
    val streakInfoBody: String = "",
    val inAppUpdateDescription: String = "",
    val inAppUpdateTitle: String = "",
    val inAppUpdateImage: String = "",
    val inAppUpdateLink: String = "",
    val isShowingOptionalUpdateBottomSheet: Boolean = false )
