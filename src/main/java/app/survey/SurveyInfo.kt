/*
 * Lays out a survey info screen: an HTML speech bubble with an image below it, then a full-width
 * continue button at the bottom. The outer column spreads its children with SpaceBetween, and
 * zero-height spacers steer where the content block lands. The caller's continue callback is held
 * in updated state and handed to the button as its click handler.
 */
package app.survey

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatBubbleHtmlTextView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import java.util.Locale

@Composable
fun SurveyInfoContent(
    textStyle: TextStyle,
    onContinue: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    imageUrl: String = ""
) {
    // This state is refreshed on every recomposition, so the button calls the lambda most recently
    // passed in.
    val currentOnContinue by rememberUpdatedState(onContinue)
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween splits the leftover height into three equal gaps across the four children.
        // Because both spacers have zero height, 300dp of leftover puts 100dp above the content
        // and 200dp between it and the button.
        Spacer(modifier = Modifier.height(0.dp))
        Column(
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AyatBubbleHtmlTextView(
                html = text,
                alignment = BubbleAlignment.CENTER,
                edge = BubbleAnchor.BOTTOM,
                style = textStyle
            )
            // The top padding sits inside the fixed 200dp box, so the image area is shorter by the
            // medium spacing.
            AyatAsyncImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .size(200.dp)
                    .padding(top = MelrorexTheme.spacing.medium),
                kind = ImageContentScale.NONE
            )
        }
        Spacer(modifier = Modifier.height(0.dp))
        // Locale.ROOT keeps the uppercased label the same whatever the device locale is.
        AyatFrameButton(
            vibrationMode = VibrationPowerMode.Medium(),
            text = stringResource(R.string.continue_)
                .uppercase(Locale.ROOT),
            onClick = currentOnContinue,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
        )
    }
}
