/*
 * Shared Compose pieces for profile settings screens: a themed done button, a top bar with a
 * centered title and an optional trailing slot, a bordered group column with an optional caption,
 * and a clickable row with a trailing arrow. Colors, typography, spacing and shapes all come from
 * MelrorexTheme. SettingItemContainer rows can be placed in SettingColumnContainer's content
 * lambda, where the clipped rounded border frames them and bounds their ripples.
 */
package ui.profile.components

import ai.melrorex.android.core.designsystem.R.drawable
import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.Alignment2
import app.designsystem.components.AyatHorizontalDivider
import unnamed.AyatTextButton
import app.designsystem.components.AyatTopBar
import app.ui.AyatTextView
import designsystem.ayatClickable

@Composable
fun DoneButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
){
    val primaryColor = MelrorexTheme.colorScheme.primary
    val disabledColor = MelrorexTheme.extendedColors.disabled
    // The remember key is enabled, so the stored color is rebuilt only when that flag flips, e.g.
    // false to true swaps disabledColor for primaryColor.
    val textColor = remember(enabled) {mutableStateOf(if (enabled) primaryColor else disabledColor) }

    // bodyLarge is copied with only color and weight W800 replaced, so every other text attribute
    // stays as the theme defines it.
    AyatTextButton(text = stringResource(R.string.done), onClick = onClick, modifier = modifier, enabled = enabled,  style =  with(MelrorexTheme.typography.bodyLarge){ copy(color = textColor.value, fontWeight = FontWeight.W800)})
}


@Composable
fun ProfileSettingsTopBar(
    onBack: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    content: (@Composable BoxScope.() -> Unit)? = null
) {
    // onBack is handed to the bar as onState. The title is drawn in the actions slot inside a
    // full-width Box, so it centers across whatever width that slot gives the Box.
    AyatTopBar(
        modifier = modifier,
        color = MelrorexTheme.colorScheme.primary,
        onState = onBack,
        alignmentStart = Alignment2.Center,
        dividerColor = MelrorexTheme.colorScheme.surfaceVariant,
        dividerThickness = 2.dp,
        actions = {
            Box(modifier = Modifier.fillMaxWidth()) {
                AyatTextView(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    style = with(MelrorexTheme.typography.bodyMedium) {
                        copy(
                            color = MelrorexTheme.colorScheme.onBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W700
                        )
                    }
                )
                // A null content draws nothing at the end. Otherwise content sits in a
                // wrap-content Box aligned CenterEnd in the same Box as the title, so it is drawn
                // over that area and can overlap a long title.
                content?.let {
                    Box(modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterEnd)) {
                        it()
                    }
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun ProfileSettingsTopBarPreview() {
    // The preview passes no content lambda, so only the centered title and the divider show.
    AyatTheme  {
        ProfileSettingsTopBar(onBack = {  }, title = "Account settings", modifier = Modifier.fillMaxWidth())
    }
}


@Composable
fun SettingColumnContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable ColumnScope.()-> Unit
) {
    // The outer column separates the caption from the framed group by the theme's small spacing.
    Column(modifier = modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
        horizontalAlignment = Alignment.Start) {
        // The caption appears only when title is neither null nor empty. In both of those cases
        // only the framed group is drawn.
        title?.let {
            if(title.isNotEmpty()) {
                AyatTextView(text = title, style = with(MelrorexTheme.typography.bodyMedium){copy(
                    color = MelrorexTheme.colorScheme.outline,
                    fontWeight = FontWeight.W800
                )})
            }
        }
        // The border is applied before the clip. The border draws at the full bounds, and the clip
        // keeps children and their ripples inside the medium rounded shape.
        Column(modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = MelrorexTheme.extendedColors.border,
                shape = MelrorexTheme.roundedCornerShape.medium
            )
            .clip(MelrorexTheme.roundedCornerShape.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

@Composable
fun SettingItemContainer(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Clickable comes after fillMaxWidth, so the whole column, including the divider, is the
    // full-width click and ripple area.
    Column(modifier = modifier.fillMaxWidth().ayatClickable(
        rippleColor = MelrorexTheme.colorScheme.outline,
        onClick = onClick
    ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxSize, so the row fills what is left inside 20dp horizontal
        // and the theme's medium vertical insets.
        Row(modifier = Modifier
            .padding(horizontal = 20.dp, vertical = MelrorexTheme.spacing.medium)
            .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the title all the width the 24dp arrow does not use. Long titles
            // therefore wrap instead of pushing the icon out of the row.
            AyatTextView(text = title, style = with(MelrorexTheme.typography.bodyLarge){
                copy(color = MelrorexTheme.colorScheme.onBackground, fontWeight = FontWeight.W700)
            }, modifier = Modifier.weight(1f))
            // A null contentDescription marks the arrow as decorative for accessibility services.
            Image(painter = painterResource(id = drawable.ic_arrow_end), contentDescription = null, modifier = Modifier.size(24.dp))
        }

        // Here enabled only decides whether the 2dp divider is drawn under the row. The row stays
        // clickable when it is false.
        if(enabled)
            AyatHorizontalDivider(thickness = 2.dp)
    }
}
