/*
 * Shows a toast in a popup at the top-left of the window, driven entirely by the observable fields
 * of the ToastState passed in. AyatToast reads those fields and slides the card in from above
 * while visible is true. After the duration plus an extra delay it calls hide itself. A tap on the
 * close button or an upward drag calls hide with wasDismissed true, which switches the exit to a
 * fade. ToastContent lays out the icon, message, title and close button, and ToastProgress runs a
 * seconds countdown and a ring whose counters restart each time shownAt changes.
 */
package app.compose

import ai.melrorex.android.core.designsystem.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import progress.AyatCircularProgress
import app.ui.AyatTextView
import designsystem.dragUpMotion
import kotlinx.coroutines.delay

@Composable
fun AyatToast(
    toastHostState: ToastState,
    modifier: Modifier = Modifier
) {
    // Each state value read here subscribes this composable, so any change to the ToastState
    // recomposes it.
    val shownAt = toastHostState.shownAtState.value
    val visible = toastHostState.visibleState.value
    val dismissed = toastHostState.dismissedState.value
    val message = toastHostState.messageState.value
    val title = toastHostState.titleState.value
    val duration = toastHostState.durationMillisState.value
    val iconRes = toastHostState.iconResState.value
    val iconUrl = toastHostState.iconUrlState.value
    // Used both as the spring stiffness and as the animation delay in milliseconds
    val stiffness = remember { mutableFloatStateOf(400f) }

    // Rebuilt only when dismissed changes. A user dismissal fades out in place, while a timed hide
    // slides the card back up by its own height (targetOffsetY of -it) with the same stiffness as
    // the entry.
    val exitTransition = remember(dismissed) {
        mutableStateOf<ExitTransition>(
            if (dismissed) {
                fadeOut()
            } else {
                slideOutVertically(
                    animationSpec = spring(
                        stiffness = stiffness.floatValue
                    ),
                    targetOffsetY = { -it }
                )
            }
        )
    }

    // Keyed on visible, so a change cancels the running coroutine; if the user dismisses before
    // the timer ends, the pending automatic hide never fires. This also runs on first composition,
    // taking the else branch when visible starts false.
    LaunchedEffect(visible) {
        if (visible) {
            // With a duration of 3000 and a stiffness of 400, the toast hides itself after 3400
            // ms.
            delay(duration + stiffness.floatValue.toLong())

            // wasDismissed false keeps the slide-up exit rather than the fade.
            toastHostState.hide(wasDismissed = false)

        } else {
            // The message is cleared only after this delay, and only when it is non-empty.
            delay(stiffness.floatValue.toLong())
            toastHostState.message.value?.let {
                if (it.isNotEmpty()) toastHostState.message.value = null
            }
        }
    }

    Popup(
        alignment = Alignment.TopStart,
    ) {
        // The entry slides down from one card height above its final position (initialOffsetY of
        // -it).
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = spring(
                    stiffness = stiffness.floatValue
                ),
                initialOffsetY = { -it }
            ),
            exit = exitTransition.value
        ) {
            // Nulls become empty strings because ToastContent decides by emptiness whether to show
            // the title, enlarge the icon and load the URL. The close tap and the drag-up gesture
            // both count as a user dismissal.
            ToastContent(
                title = title ?: "",
                message = message ?: "",
                iconRes = iconRes,
                iconUrl = iconUrl ?: "",
                onClick = { toastHostState.hide(wasDismissed = true) },
                duration = duration,
                shownAt = shownAt,
                modifier = modifier.dragUpMotion(
                    onEnd = { toastHostState.hide(wasDismissed = true) }
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AyatToastPreview() {
    AyatTheme {
        AyatToast(toastHostState = remember { ToastState() })
    }
}

@Composable
private fun ToastContent(
    title: String,
    message: String,
    iconRes: Int,
    iconUrl: String,
    onClick: () -> Unit,
    duration: Long,
    shownAt: Long,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(12.dp)

    // A title adds a second line of text, and the icon grows from 24 dp to 48 dp with it.
    val iconSize = if (title.isNotEmpty()) 48.dp else 24.dp
    // The outer box is padded by large spacing, and the card inside it by medium spacing again.
    // The close button aligned to the outer box's TopEnd therefore sits over the card's top-right
    // corner.
    Box(
        modifier = modifier.padding(MelrorexTheme.spacing.large),
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes after the border and before the background, so the fill and the content
        // stay inside the rounded 12 dp corners.
        Box(
            modifier = Modifier
                .padding(MelrorexTheme.spacing.medium)
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 2.dp,
                    color = MelrorexTheme.extendedColors.border,
                    shape = shape
                )
                .clip(shape)
                .background(
                    MelrorexTheme.colorScheme.background,
                    shape
                )
                .padding(
                    horizontal = MelrorexTheme.spacing.large,
                    vertical = 12.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the icon and text take all the width left after the fixed 32 dp
                // progress ring.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A resource id of 0 means no local icon, and only then is the URL tried. With
                    // neither, the text starts at the left edge of the card.
                    if (iconRes != 0) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = MelrorexTheme.spacing.small)
                                .requiredSize(iconSize)
                        )
                    } else if (iconUrl.isNotEmpty()) {
                        AyatAsyncImage(
                            imageUrl = iconUrl,
                            modifier = Modifier
                                .padding(start = MelrorexTheme.spacing.small)
                                .requiredSize(iconSize),
                            ImageContentScale.NONE
                        )
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The message is the bold first line; the title, when present, is the
                        // smaller secondary line below it.
                        AyatTextView(
                            text = message,
                            style = MelrorexTheme.typography.bodyLarge.copy(
                                color = MelrorexTheme.colorScheme.onBackground,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        if (title.isNotEmpty()) {
                            AyatTextView(
                                text = title,
                                style = MelrorexTheme.typography.bodySmall.copy(
                                    color = MelrorexTheme.extendedColors.textSecondary,
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }
                }

                ToastProgress(
                    shownAt = shownAt,
                    duration = duration,
                )
            }
        }

        // This is the close button; as a later child of the outer box, it draws over the card.
        Box(
            modifier = Modifier
                .requiredSize(24.dp)
                .clip(CircleShape)
                .border(
                    width = 2.dp,
                    color = MelrorexTheme.extendedColors.border,
                    shape = CircleShape
                )
                .background(MelrorexTheme.colorScheme.background, CircleShape)
                .align(Alignment.TopEnd)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.requiredSize(12.dp),
                colorFilter = ColorFilter.tint(MelrorexTheme.colorScheme.primary),
            )
        }
    }
}


@Composable
private fun ToastProgress(
    shownAt: Long,
    duration: Long,
    modifier: Modifier = Modifier
) {
    // All three counters are remembered under shownAt, so a new showing resets them and restarts
    // both loops. Seconds are truncated: a duration of 3500 ms starts the counter at 3.
    val remainingSeconds = remember(shownAt) { mutableLongStateOf(duration / 1000L) }
    val remaining = remember(shownAt) { mutableLongStateOf(duration) }
    val lineProgress = remember(shownAt) { mutableFloatStateOf(1f) }

    // 1) Update seconds
    LaunchedEffect(shownAt) {
        // Counts down once a second to 0. A duration under 1000 ms shows 0 from the start and
        // never loops.
        while (remainingSeconds.longValue > 0L) {
            delay(1000L)
            remainingSeconds.longValue -= 1L
        }
    }

    // 2) Update progress
    LaunchedEffect(shownAt) {
        // Every 100 ms the ring fraction becomes remaining over duration; for a 3000 ms toast, the
        // first tick gives 2900 / 3000, about 0.97. A zero duration skips the loop, so the
        // division never runs and the ring stays full.
        while (remaining.longValue > 0L) {
            delay(100L)
            remaining.longValue -= 100L
            lineProgress.floatValue = remaining.longValue.toFloat() / duration
        }
    }

    // The countdown number is centred inside the 32 dp ring.
    Box(
        modifier = modifier.requiredSize(32.dp),
        contentAlignment = Alignment.Center
    ) {
        AyatCircularProgress(
            modifier = Modifier.fillMaxSize(),
            strokeWidth = 3.dp,
            color = MelrorexTheme.colorScheme.primaryContainer,
            arcAngle = 360f - 275f,
            progress = lineProgress.floatValue,
        )

        AyatTextView(
            text = remainingSeconds.longValue.toString(),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
