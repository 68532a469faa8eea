/*
 * Shows a full-screen error state in Compose: an image, a title, an optional message and a retry
 * button. The public container turns an integer error type into title and message text from string
 * resources, and turns a compact flag into an image size and a vertical arrangement. It passes
 * these to a private composable that does the layout. The retry button's enabled flag and click
 * handler come straight from the caller.
 */
package error

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatTextView

@Composable
fun AyatErrorContainer(
    enabled: Boolean,
    isCompact: Boolean,
    type: Int,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Android context is taken here because the text is built inside remember lambdas, which
    // are not composable, so stringResource cannot be called there.
    val context = LocalContext.current
    // type 0 is a network error (title only); any other type is an API exception
    val message = remember(type) {
        mutableStateOf(
            if (type == 0) {
                AnnotatedString("")
            } else {
                buildAnnotatedString {
                    append(context.getString(R.string.api_exception_error_part_one_message))
                    append("\n")
                    append(context.getString(R.string.api_exception_error_part_two_message))
                }
            }
        )
    }
    // For type 0 the title is two resource strings joined by a newline, so it shows on two lines.
    // Any other type, for example 3, gets the single exception title.
    val title = remember(type) {
        mutableStateOf(
            if (type == 0) {
                buildAnnotatedString {
                    append(context.getString(R.string.api_network_error_part_one_title))
                    append("\n")
                    append(context.getString(R.string.api_network_error_part_two_title))
                }
            } else {
                AnnotatedString(context.getString(R.string.api_exception_error_title))
            }
        )
    }

    // A compact layout gets a 160dp image and any other layout gets 200dp.
    val imageSize: Dp = when (isCompact) {
        true -> 160.dp
        false -> 200.dp
    }

    // Center keeps the image, text and button together in the middle of the screen. SpaceBetween
    // pushes the button to the bottom edge.
    val verticalArrangement: Arrangement.Vertical = when (isCompact) {
        true -> Arrangement.Center
        false -> Arrangement.SpaceBetween
    }
    AyatErrorContent(
        imageSize = imageSize,
        title = title.value,
        message = message.value,
        enabled = enabled,
        verticalArrangement = verticalArrangement,
        onRetry = onRetry,
        modifier = modifier
    )
}

@Composable
private fun AyatErrorContent(
    imageSize: Dp,
    title: AnnotatedString,
    message: AnnotatedString,
    enabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(MelrorexTheme.spacing.d)
            .fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column takes weight(1f) only in the SpaceBetween case. It then fills all the
        // height above the button and centres the image and text inside that space. In the Center
        // case it only wraps its content. The check compares against Arrangement.SpaceBetween, so
        // it depends on the value the container picks.
        Column(
            modifier = Modifier.then(
                if (verticalArrangement == Arrangement.SpaceBetween) {
                    Modifier.weight(1f)
                } else {
                    Modifier
                }
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error_image),
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize),
            )
            AyatTextView(
                text = title,
                modifier = Modifier
                    .padding(top = MelrorexTheme.spacing.c)
                    .fillMaxWidth(),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center
                )
            )
            // For type 0 the message is empty, so no message view is added.
            if (message.isNotEmpty()) {
                AyatTextView(
                    text = message,
                    modifier = Modifier
                        .padding(top = MelrorexTheme.spacing.b)
                        .fillMaxWidth(),
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.extendedColors.D,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // The retry button is full width with a fixed 58dp height. It stays disabled while enabled
        // is false, so onRetry cannot fire then.
        AyatFrameButton(
            text = stringResource(R.string.retry),
            enabled = enabled,
            onClick = onRetry,
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.c)
                .fillMaxWidth()
                .height(58.dp),
            textStyle = MelrorexTheme.typography.bodyLarge
                .copy(
                    fontWeight = FontWeight.W800
                )
        )
    }
}
