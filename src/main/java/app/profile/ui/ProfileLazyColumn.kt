/*
 * Adds the signed-in profile as four fixed lazy-list items, and each item hands its slice of the
 * flattened profile fields to one container composable. Nullable texts become empty strings before
 * they reach the containers. The space between sections comes from top padding on each later item,
 * not from the list's arrangement.
 */
package app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import ui.profile.components.ProfileHeaderContainer
import ui.profile.components.ProfileMilestoneContainer
import ui.profile.components.ProfileOverviewContainer
import ui.profile.components.ProfileQuranProgressContainer

/**
 * The signed-in profile's sections, in order: header (avatar, names, settings and invite),
 * overview (league, gems, streak, XP), Quran progress and milestones.
 */
internal fun LazyListScope.profileLazyColumnContent(
    avatar: String?,
    displayName: String,
    username: String,
    onNavigateToSettings: () -> Unit,
    onShowInvite: () -> Unit,
    formattedGem: String,
    formattedDailyStreak: String,
    formattedXp: String,
    lessons: Int,
    minsLearned: Int,
    ayahsListened: Int,
    leagueName: String?,
    currentMilestoneIcon: String?,
    currentMilestonePresent: Int,
    leagueIcon: String?,
    nextMilestoneIcon: String?,
    nextMilestonePresent: Int,
) {
    // Stable string keys let the list keep each section's state and position across
    // recompositions. No two items may share a key, since the lazy list rejects duplicate keys.
    item(key = "PROFILE_HEADER") {
        ProfileHeaderContainer(
            avatar = avatar.orEmpty(),
            displayName = displayName,
            username = username,
            onSettings = onNavigateToSettings,
            onInvite = onShowInvite,
        )
    }
    // Medium top padding sets this section apart from the header; the milestone section below uses
    // a fixed 12 dp instead.
    item(key = "PROFILE_OVERVIEW") {
        ProfileOverviewContainer(
            leagueName = leagueName.orEmpty(),
            leagueIcon = leagueIcon.orEmpty(),
            gem = formattedGem,
            dailyStreak = formattedDailyStreak,
            xp = formattedXp,
            modifier = Modifier.padding(top = AyatTheme.spacing.medium),
        )
    }
    item(key = "PROFILE_QURAN_PROGRESS") {
        ProfileQuranProgressContainer(
            lessonsCount = lessons,
            minutesLearned = minsLearned,
            ayahsListened = ayahsListened,
            modifier = Modifier.padding(top = AyatTheme.spacing.medium),
        )
    }
    // Missing milestone icons reach the container as empty strings.
    item(key = "PROFILE_MILESTONE") {
        ProfileMilestoneContainer(
            currentMilestoneIcon = currentMilestoneIcon.orEmpty(),
            currentMilestone = currentMilestonePresent,
            nextMilestoneIcon = nextMilestoneIcon.orEmpty(),
            nextMilestone = nextMilestonePresent,
            modifier = Modifier.padding(top = 12.dp),
        )
    }
}
