/*
 * Shows a preparing-lesson intro screen driven by `IntroViewModel`, with a fixed image, a message
 * taken from UI state and a description. On first composition it reads the page info, starts the
 * auto-advance and data load with it, then listens for navigation events and passes them to the
 * caller's callbacks. The image and description come straight from the view model's page info,
 * while the middle message follows `uiState`.
 */
package galteTor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme as AppTheme
import app.navigation.events2.LessonNavigationEvent
import app.designsystem.components.ImageContentScale
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView
import app.intro.IntroViewModel
import app.ui.base.AyatScaffold

/**
 * The caller supplies the three navigation callbacks, and `viewModel` defaults to the
 * Hilt-provided instance for the current owner.
 */
@Composable
fun GalteTorScreen(
    onNavigateCreateAccount: () -> Unit,
    onNavigateTask: (lessonId: Int) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: IntroViewModel = hiltViewModel(),
) {
    // Each new `uiState` emission recomposes the screen and reaches the content lambda as
    // `viewState`.
    val uiState by viewModel.uiState.collectAsState()
    // These wrappers let the single long-lived effect below call whichever callbacks were passed
    // most recently, without restarting the effect when they change.
    val currentOnNavigateCreateAccount by rememberUpdatedState(onNavigateCreateAccount)
    val currentOnNavigateTask by rememberUpdatedState(onNavigateTask)
    // Keyed on `Unit`, the effect runs once per entry into composition and is cancelled when the
    // screen leaves.
    LaunchedEffect(Unit) {
        // `pageInfo` may be null, so `titleList` below falls back to an empty list.
        val pageInfo = viewModel.getPreparingLessonPage()
        // Both start their work in the view model's scope and return at once.
        viewModel.autoAdvanceState(
            pageInfo = pageInfo,
            titleList = viewModel.getPreparingLessonPage()?.titleList.orEmpty()
        )

        // `loadData` gets the same `pageInfo` that was read for auto-advance.
        viewModel.loadData(introPageData = pageInfo)

        // Collection suspends inside the effect's coroutine and stops with it. Events other than
        // these two types are ignored.
        viewModel.event.collectEvents { event ->
            if (event is LessonNavigationEvent.NavigateToCreateAccount) {
                // Without a lesson to open, the user goes to account creation instead.
                currentOnNavigateCreateAccount.invoke()
            } else if (event is LessonNavigationEvent.NavigateToTask) {
                // The event's `lessonId` is forwarded unchanged.
                currentOnNavigateTask.invoke(event.lessonId)
            }
        }
    }
    BackHandler { onBack() }
        AyatScaffold(
            uiState = uiState,
            modifier = modifier.fillMaxSize(),
            content = { viewState, innerPadding ->
                val image = viewModel.getPreparingLessonPage()?.image.orEmpty()
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .padding(AppTheme.spacing.medium)
                ) {
                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AyatAsyncImage(
                            modifier = Modifier.size(200.dp),
                            imageUrl = image,
                            kind = ImageContentScale.NONE
                        )
                        // The 80dp minimum height keeps room for the changing message, so a
                        // shorter text does not pull the description upward.
                        AyatTextView(
                            modifier = Modifier
                                .requiredHeightIn(min = 80.dp)
                                .padding(top = AppTheme.spacing.medium),
                            text = viewState.currentGalteTorMessage,
                            style = AppTheme.typography.bodyLarge.copy(
                                color = AppTheme.extendedColors.titleText,
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center
                            )
                        )

                        // Unlike the message, this text comes from the page info rather than
                        // `viewState`.
                        AyatTextView(
                            modifier = Modifier,
                            text = viewModel.getPreparingLessonPage()?.desc.orEmpty(),
                            style = AppTheme.typography.bodyMedium.copy(
                                color = AppTheme.extendedColors.descriptionText,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        )
}
