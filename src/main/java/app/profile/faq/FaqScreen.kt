/*
 * Shows the FAQ screen from the view model's UI state by handing that state to AyatScaffold, along
 * with a skeleton, a content builder and a retry action that calls getFaq again. The content lists
 * each question as a card that expands and collapses. The skeleton draws two placeholder cards of
 * the same kind, with scrolling turned off. Each card keeps its own expanded flag, so opening one
 * card has no effect on the others.
 */
package app.profile.faq

import ai.melrorex.android.core.designsystem.R.drawable
import ai.melrorex.android.feature.profile.R.string
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import designsystem.ayatClickable
import ui.profile.components.ProfileSettingsTopBar

/**
 * Retry reloads through the same getFaq call the view model uses, so a failed load can be repeated
 * from the screen without leaving it.
 */
@Composable
fun FaqScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FaqViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        uiState = uiState,
        topBar = { ProfileSettingsTopBar(onBack, stringResource(id = string.faq)) },
        onRetry = viewModel::getFaq,
        skeleton = { FaqSkeleton() },
        content = { data, padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = padding,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
            ) {
                // Keying by id keeps each card's remembered expanded flag tied to its question
                // when the list changes. In Compose, ids must be unique within the list, or
                // LazyColumn throws.
                items(
                    items = data.questions,
                    key = { it.id },
                ) { questionUI ->
                    FaqItemContainer(
                        title = questionUI.question,
                        description = questionUI.answer,
                    )
                }
            }
        },
    )
}

/**
 * Placeholder layout handed to the scaffold as its skeleton, built from the same card so its size
 * matches the real items.
 */
@Composable
private fun FaqSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(AyatTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
        userScrollEnabled = false,
    ) {
        // Two cards with an empty description; since cards start collapsed, the description is
        // never drawn here.
        items(2) {
            FaqItemContainer(title = "FAQ Item", description = "")
        }
    }
}

@Composable
private fun FaqItemContainer(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Plain remember, not rememberSaveable, so the flag lives only while the item stays composed;
    // a card scrolled out of a LazyColumn and back starts collapsed again.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so the down arrow points up while the card is open.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "ArrowRotationAnim",
    )

    // Clipping comes before the click modifier so the press effect stays inside the rounded shape.
    // animateContentSize smooths the height change when the answer appears or goes. Padding comes
    // last, so it sits inside the border.
    Column(
        modifier = modifier
            .clip(AyatTheme.roundedCornerShape.medium)
            .ayatClickable { isExpanded = !isExpanded }
            .fillMaxWidth()
            .animateContentSize()
            .border(
                width = 2.dp,
                color = AyatTheme.extendedColors.border,
                shape = AyatTheme.roundedCornerShape.medium,
            )
            .padding(vertical = AyatTheme.spacing.medium, horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AyatTextView(
                text = title,
                style = AyatTheme.typography.bodyLarge
                    .copy(
                        color = AyatTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W800,
                    ),
            )
            // The arrow is decorative, so it has no content description; the title text carries
            // the meaning.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(arrowRotation),
                painter = painterResource(id = drawable.ic_arrow_down),
                contentDescription = null,
            )
        }

        // The divider and answer are composed only while expanded, not just hidden, so a collapsed
        // card takes only the title row's height.
        if (isExpanded) {
            HorizontalDivider(
                thickness = 1.dp,
                color = AyatTheme.extendedColors.divider,
            )

            AyatTextView(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = AyatTheme.typography.bodyMedium
                    .copy(
                        color = AyatTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W600,
                    ),
            )
        }
    }
}

/**
 * Previews only the skeleton, since it needs no view model or data.
 */
@Preview(showBackground = true)
@Composable
private fun FaqSkeletonPreview() {
    AyatTheme {
        FaqSkeleton()
    }
}
