package rennotia

import ai.melrorex.android.data.common.model.UserActivityStatusDTO
import ai.melrorex.android.domain.common.model.StreakInfo
import ai.melrorex.android.domain.common.model.StreakInfoState
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakModel
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ai.melrorex.android.domain.common.model.UserActivityEnergyModel
import ai.melrorex.android.domain.common.model.UserActivityFreezeModel
import ai.melrorex.android.domain.common.model.UserActivityMilestoneModel
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Static helpers for the Java mappers. Each member stands for the extension of the same name.
 */
object AppDefaults {
    /** A missing number counts as zero. */
    @JvmStatic
    fun orZero(value: Int?): Int = value.orZero()

    /** A missing number counts as zero (home). */
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value.orZero()

    /** A missing value counts as zero (home). */
    @JvmStatic
    fun valueOrDefault(value: Int?): Int = value.orZero()

    /**
     * The activity status as the screens show it (home). Missing numbers count as zero and
     * missing texts as empty. [dayPassed] is false while today's streak notice was already shown:
     * the streak state then reads NORMAL, so the streak sheets open at most once a day.
     */
    @JvmStatic
    fun toUserActivityStatus(dto: UserActivityStatusDTO?, dayPassed: Boolean): UserActivityStateModel {
        val streak = dto?.dailyStreak
        val info = streak?.streakInfo
        val state = StreakInfoState.entries.firstOrNull { it.key == info?.streakState } ?: StreakInfoState.NORMAL
        val energy = dto?.energy?.count.orZero()
        val freeze = dto?.freeze?.count.orZero()
        return UserActivityStateModel(
            dailyStreak = UserActivityDailyStreakModel(
                count = streak?.count.orZero(),
                hasStreakToday = streak?.hasStreakToday ?: false,
                sevenDays = streak?.sevenDays.orEmpty().map {
                    UserActivityDailyStreakSevenDayItemModel(text = it.text.orEmpty(), icon = it.icon.orEmpty())
                }.toImmutableList(),
            ),
            energy = UserActivityEnergyModel(
                count = energy,
                max = dto?.energy?.maxEnergy.orZero(),
                fullChargeTime = dto?.energy?.fullChargeTime.orEmpty(),
            ),
            freeze = UserActivityFreezeModel(
                count = freeze,
                disabled = dto?.freeze?.disabled ?: false,
                max = dto?.freeze?.maxFreeze.orZero(),
            ),
            gem = dto?.gem.orZero(),
            milestone = UserActivityMilestoneModel(
                gem = dto?.milestone?.gem.orZero(),
                hasMilestoneToday = dto?.milestone?.hasMilestoneToday ?: false,
            ),
            xp = dto?.xp.orZero(),
            streakInfo = StreakInfo(
                body = info?.body.orEmpty(),
                icon = info?.icon.orEmpty(),
                streakState = if (dayPassed) state else StreakInfoState.NORMAL,
                title = info?.title.orEmpty(),
            ),
            formattedXp = dto?.xp.orZero().toString(),
            formattedEnergy = energy.toString(),
            formattedFreeze = freeze.toString(),
            formattedDailyStreak = streak?.count.orZero().toString(),
            formattedGem = dto?.gem.orZero().toString(),
        )
    }

    /** [toUserActivityStatus] under the name the profile's mapper calls. */
    @JvmStatic
    fun toActivityStatus(dto: UserActivityStatusDTO?, dayPassed: Boolean): UserActivityStateModel =
        toUserActivityStatus(dto, dayPassed)

    /** A number as the result screens print it; a missing number prints 0 (home). */
    @JvmStatic
    fun format(value: Int?): String = value.orZero().toString()

    /** Default colours of the listening bookmarks screen (quran). */
    @JvmStatic
    fun defaultColors(): q8.BookmarkActions = q8.BookmarkActions(
        firstColor = androidx.compose.ui.graphics.Color(0xFF1E6F5C),
        secondColor = androidx.compose.ui.graphics.Color(0xFF1B1B1B),
        thirdColor = androidx.compose.ui.graphics.Color(0xFF1B1B1B),
        fourthColor = androidx.compose.ui.graphics.Color(0xFFE0E0E0),
        fifthColor = androidx.compose.ui.graphics.Color(0xFFFFF4E5),
        sixthColor = androidx.compose.ui.graphics.Color(0xFFF5A623),
        seventhColor = androidx.compose.ui.graphics.Color(0xFF1E6F5C),
        eighthColor = androidx.compose.ui.graphics.Color(0xFFD32F2F),
        ninthColor = androidx.compose.ui.graphics.Color(0xFF388E3C),
        tenthColor = androidx.compose.ui.graphics.Color(0xFF757575),
    )

    /** The bookmarks screen's colours when its caller gives none (quran). */
    @JvmStatic
    fun bookmarkActions(): q8.BookmarkActions = defaultColors()
}
