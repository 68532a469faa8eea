/*
 * Renders a circular profile picture loaded asynchronously from the avatar string, optionally
 * inside two circular borders. The outer Box draws the outer ring and insets its content. The
 * inner Box draws the inner border and clips to a circle, and the image is clipped again inside
 * it.
 */
package ui.profile.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage

/**
 * A width of 0.dp or less skips that border entirely. The outer ring uses primaryColor when
 * usePrimaryColor is true, otherwise borderColor. The inner border always takes the theme border
 * color and ignores both parameters.
 */
@Composable
fun ProfileAvatar(
    avatar: String,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.dp,
    outerBorderWidth: Dp = 0.dp,
    usePrimaryColor: Boolean = false,
    primaryColor: Color = MelrorexTheme.colorScheme.primary,
    borderColor: Color = MelrorexTheme.extendedColors.border,
) {
    // The state is keyed on usePrimaryColor, primaryColor and borderColor, so a change to any of
    // them is picked up.
    val color = remember(usePrimaryColor, primaryColor, borderColor) {
        mutableStateOf(
            value = when (usePrimaryColor) {
                true -> primaryColor
                else -> borderColor
            },
        )
    }

    // Padding is 3.dp plus the ring width. With outerBorderWidth 2.dp the content sits 5.dp inside
    // the edge, leaving a 3.dp gap inside the stroke.
    Box(
        modifier = modifier.then(
            other = if (outerBorderWidth > 0.dp) Modifier
                .border(width = outerBorderWidth, color = color.value, shape = CircleShape)
                .padding(all = 3.dp + outerBorderWidth) else Modifier,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier.then(
                other = if (borderWidth > 0.dp) Modifier.border(
                    borderWidth,
                    MelrorexTheme.extendedColors.border,
                    CircleShape
                ) else Modifier,

                )
                .clip(CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            AyatAsyncImage(
                imageUrl = avatar,
                modifier = Modifier
                    .clip(CircleShape),
            )
        }

    }
}


@Preview(
    showBackground = true
)
@Composable
private fun ProfileAvatarPreview() {
    AyatTheme {
        // Only avatar is passed, so both widths stay 0.dp and the preview shows no border.
        ProfileAvatar(
            avatar = "https://picsum.photos/200",
        )
    }
}
