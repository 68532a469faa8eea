/*
 * Shows the list of learning-path units held by UnitListViewModel and reports which one the user
 * taps. UnitListScreen reads the view model's uiState and hands it to AyatScaffold, along with a
 * top bar, a content builder, a skeleton builder and getUnits as the retry action. The content
 * builder turns each LearningPathUnitModel into a card. The unit's ButtonStyle status decides
 * whether the card can be clicked, whether it is highlighted and whether its check mark is filled.
 * The skeleton builder draws ten placeholder cards of fixed size.
 */
package app.leaderboard.ui

import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.learningpath.model.LearningPathUnitModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.components.Alignment2
import app.designsystem.components.AyatTopBar
import ai.melrorex.android.domain.learningpath.model.ButtonStyle
import kotlinx.collections.immutable.ImmutableList
import progress.AyatHorizontalLineHighlightProgress
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox
import skeleton.AyatSkeletonFrameContainer
import app.ui.AyatTextView
import app.ui.base.AyatScaffold

/**
 * Entry point for the screen. Tapping a card calls onUnit with the whole model, not just its id,
 * and the close icon calls onClose; this screen handles neither navigation itself.
 */
@Composable
fun UnitListScreen(
    onClose: () -> Unit,
    onUnit: (LearningPathUnitModel) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: UnitListViewModel = hiltViewModel()
) {
    // collectAsState with no initial value works on a StateFlow, so every new state emitted by the
    // view model recomposes the scaffold.
    val uiState by viewModel.uiState.collectAsState()

    // The content lambda gets the loaded view state plus the scaffold's inner padding, and the
    // skeleton lambda gets that padding as it; both apply it so rows start below the top bar.
    AyatScaffold(
        uiState = uiState,
        modifier = modifier.fillMaxSize().background(Color.Red),
        onRetry = viewModel::getUnits,
        topBar = { UnitListTopBar(onClose = onClose) },
        content = { viewState, innerPadding ->
            UnitListContent(
                units = viewState.units,
                onUnit = onUnit,
                modifier = Modifier.padding(innerPadding)
            )
        },
        skeleton = { UnitListSkeleton(Modifier.padding(it)) }
    )
}

@Composable
private fun UnitListTopBar(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The close painter is wired through onState, so tapping it runs onClose; the title text is
    // fixed as "Units".
    AyatTopBar(
        modifier = modifier,
        onState = onClose,
        alignmentStart = Alignment2.Center,
        painter = painterResource(R.drawable.ic_close),
        title = "Units",
        dividerThickness = 2.dp,
        titleStyle = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.colorScheme.onBackground,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    )
}


@Composable
private fun UnitListContent(
    units: ImmutableList<LearningPathUnitModel>,
    onUnit: (LearningPathUnitModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme padding surrounds the whole list, and the theme gap separates the cards.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            all = MelrorexTheme.spacing.padding,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = MelrorexTheme.spacing.gap,
        )
    ) {
        // Each row is keyed by the unit id, so Compose keeps a row's state when units are
        // reordered. Two units with the same id make LazyColumn throw, because its keys must be
        // unique.
        items(units.size, { units[it].id }) {
            // The tapped item is captured here, so the click lambda below always reports the model
            // this row was built from.
            val item = units[it]
            UnitListItem(
                title = item.title,
                description = item.description,
                status = item.status,
                percentage = item.percentage,
                onClick = { onUnit(item) }
            )
        }
    }
}

/**
 * Draws one unit card. Its look depends only on status and percentage; the title and description
 * are shown as given.
 */
@Composable
private fun UnitListItem(
    status: ButtonStyle,
    percentage: Int,
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Maps status to the frame flags: PENDING makes the card disabled, ACTIVE makes it enabled and
    // selected, and any other status, such as COMPLETED, makes it enabled but not selected.
    AyatBaseBorderFrame(
        enabled = status != ButtonStyle.PENDING,
        selected = status == ButtonStyle.ACTIVE,
        containerColor = MelrorexTheme.colorScheme.background,
        selectedColor = MelrorexTheme.extendedColors.accent,
        disabledContainerColor = MelrorexTheme.colorScheme.background,
        disabledBorderColor = MelrorexTheme.extendedColors.accent,
        borderColor = MelrorexTheme.colorScheme.background,
        pressedBorderColor = MelrorexTheme.colorScheme.primary,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(
                modifier = Modifier
                    .padding(MelrorexTheme.spacing.padding),
                verticalArrangement = Arrangement.spacedBy(
                    space = 12.dp,
                ),
                horizontalAlignment = Alignment.Start
            ) {
                AyatTextView(
                    text = title,
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.colorScheme.onSurfaceVariant,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                )

                AyatTextView(
                    text = description,
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.extendedColors.muted,
                        fontWeight = FontWeight.SemiBold,
                    )
                )

                // A thin full-width strip, 2 dp tall, that separates the text above from the
                // progress row below.
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                )

                // The progress bar takes weight 1f, so it fills whatever width is left after the
                // 32 dp check icon and the small gap.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MelrorexTheme.spacing.smallGap,
                    )
                ) {
                    // Progress is measured against 100, so a percentage of 40 fills 40/100 of the
                    // track.
                    AyatHorizontalLineHighlightProgress(
                        modifier = Modifier
                            .height(16.dp)
                            .weight(1f),
                        max = 100,
                        progress = percentage,
                        progressColor = MelrorexTheme.colorScheme.primary,
                        highlightLineColor = MelrorexTheme.extendedColors.highlight,
                        progressTransparentEndColor = MelrorexTheme.extendedColors.accent,
                        height = 4.dp,
                    )

                    // Only COMPLETED fills the check mark, so an ACTIVE unit at 100 percent still
                    // shows it unchecked.
                    CheckIcon(
                        checked = status == ButtonStyle.COMPLETED,
                    )
                }
            }
        }
    )
}

/**
 * Stacks three layers in a 32 dp box: a filled circle inset by 4 dp, a 2 dp ring of the same color
 * at full size, and the check image drawn on top.
 */
@Composable
private fun CheckIcon(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Checked uses the secondary color and unchecked uses accent; the fill and the ring share
        // this value so they always match.
        val backgroundColor = if (checked)
            MelrorexTheme.colorScheme.secondary
        else
            MelrorexTheme.extendedColors.accent
        // The checked tint is the background color, so the check mark shows through as a cut-out
        // against the secondary fill.
        val tintColor = if (checked)
            MelrorexTheme.colorScheme.background
        else
            MelrorexTheme.extendedColors.iconTint

        Box(
            modifier = Modifier
                .padding(4.dp)
                .matchParentSize()
                .clip(CircleShape)
                .background(backgroundColor),
        )

        Box(
            modifier = Modifier
                .matchParentSize()
                .border(2.dp, backgroundColor, CircleShape)
        )

        // SrcIn tinting keeps the image's alpha and replaces its color, so only the check shape
        // takes tintColor. The null contentDescription leaves the icon out of accessibility
        // announcements.
        Image(
            painter = painterResource(id = ai.melrorex.android.core.designsystem.R.drawable.ic_check_fill),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn)
        )
    }
}

@Composable
private fun UnitListSkeleton(modifier: Modifier = Modifier) {
    // Uses the same padding and gap as UnitListContent, so the placeholders line up with the real
    // cards that replace them.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = MelrorexTheme.spacing.gap,
        ),
        contentPadding = PaddingValues(MelrorexTheme.spacing.padding),
    ) {
        // Always shows ten placeholders, no matter how many units arrive later.
        items(count = 10) {
            UnitListItemSkeleton()
        }
    }
}

@Composable
private fun UnitListItemSkeleton(modifier: Modifier = Modifier) {
    AyatSkeletonFrameContainer(
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(
                modifier = Modifier
                    .padding(MelrorexTheme.spacing.padding),
                verticalArrangement = Arrangement.spacedBy(
                    space = 12.dp,
                ),
                horizontalAlignment = Alignment.Start
            ) {

                // A half-width bar stands in for the title, and the two full-width bars below it
                // stand in for the description and progress rows.
                AyatSkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(20.dp)
                )

                AyatSkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )

                AyatSkeletonBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                )
            }
        }
    )
}
