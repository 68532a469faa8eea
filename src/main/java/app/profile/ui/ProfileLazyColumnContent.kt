/*
 * Fills a LazyColumn with four profile sections in a fixed order: header, overview, Quran progress
 * and milestone. Each section is built only from the values captured in the constructor. Because
 * the class is a Function1 on LazyListScope, it can be passed directly as the list's content
 * lambda, and each call adds the same four items again.
 */
package app.profile.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.AppTheme
import ui.profile.components.ProfileHeaderContainer
import ui.profile.components.ProfileMilestoneContainer
import ui.profile.components.ProfileOverviewContainer
import ui.profile.components.ProfileQuranProgressContainer

/**
 * Adds the profile sections (header, overview, Quran progress, milestone) to the LazyColumn.
 */
internal class ProfileLazyColumnContent(
    val avatarUrl: String,
    val displayName: String,
    val username: String,
    val onEditClick: () -> Unit,
    val onShareClick: () -> Unit,
    val bio: String,
    val location: String,
    val joinedDate: String,
    val language: String,
    val favoriteSurah: String,
    val surahsCompleted: Int,
    val versesCompleted: Int,
    val streakDays: Int,
    val milestoneTitle: String,
    val milestoneLevel: Int,
    val milestoneDescription: String,
    val milestoneProgress: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        // Each section has a stable string key, so its state and position follow the section
        // rather than its index. The four keys must stay distinct, because LazyColumn throws on
        // duplicate keys.
        scope.item(
            key = "PROFILE_HEADER",
            contentType = null,
        ) {
            // The header has no top padding, and it is the only section that receives the edit and
            // share callbacks.
            ProfileHeaderContainer(
                avatarUrl = avatarUrl,
                displayName = displayName,
                username = username,
                onEditClick = onEditClick,
                onShareClick = onShareClick,
            )
        }
        scope.item(
            key = "PROFILE_OVERVIEW",
            contentType = null,
        ) {
            // The overview and Quran progress sections both use the theme's section spacing, so
            // changing that theme value moves both gaps together.
            val modifier = Modifier.padding(top = AppTheme.spacing.sectionSpacing)
            ProfileOverviewContainer(
                bio = bio,
                location = location,
                joinedDate = joinedDate,
                language = language,
                favoriteSurah = favoriteSurah,
                modifier = modifier,
            )
        }
        scope.item(
            key = "PROFILE_QURAN_PROGRESS",
            contentType = null,
        ) {
            val modifier = Modifier.padding(top = AppTheme.spacing.sectionSpacing)
            ProfileQuranProgressContainer(
                surahsCompleted = surahsCompleted,
                versesCompleted = versesCompleted,
                streakDays = streakDays,
                modifier = modifier,
            )
        }
        scope.item(
            key = "PROFILE_MILESTONE",
            contentType = null,
        ) {
            // The milestone gap is a fixed 12.dp and does not follow AppTheme spacing.
            val modifier = Modifier.padding(top = 12.dp)
            ProfileMilestoneContainer(
                title = milestoneTitle,
                level = milestoneLevel,
                description = milestoneDescription,
                progress = milestoneProgress,
                modifier = modifier,
            )
        }
    }
}
