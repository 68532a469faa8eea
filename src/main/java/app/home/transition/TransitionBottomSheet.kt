/*
 * Shows a full-screen, non-dismissable modal bottom sheet with a title bubble, an image loaded
 * from a URL and an HTML description, all centred. A "got it" button is pinned to the bottom, and
 * an optional toast is drawn over everything. Whether the sheet is shown depends only on the
 * caller's `visible` flag, because the sheet state refuses to hide itself. Both private helpers
 * are `BoxScope` extensions, so they can align themselves inside the sheet's box.
 */
package app.home.transition

import ai.melrorex.android.feature.home.R
import app.compose.AyatToast
import app.compose.ToastState
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.ButtonDefaults2
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatBubbleTextView
import app.ui.AyatHtmlTextView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottomsheet.AyatBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransitionBottomSheet(
    visible: Boolean,
    showGotIt: Boolean,
    title: String,
    description: String,
    image: String,
    onGotIt: () -> Unit,
    modifier: Modifier = Modifier,
    toastState: ToastState? = null,
) {
    // With `skipPartiallyExpanded` the sheet opens straight to fully expanded. The
    // `confirmValueChange` lambda rejects every move to `Hidden`, so swiping down or tapping
    // outside cannot close it; only `visible` becomes false can.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // With no drag handle, a rectangular shape and the theme background, the sheet looks like a
    // plain page rather than a card.
    AyatBottomSheet(
        visible = visible,
        sheetState = sheetState,
        showDragHandle = false,
        containerColor = MelrorexTheme.colorScheme.background,
        sheetShape = RectangleShape
    ) {
        Box(
            modifier
                .fillMaxSize()
                .padding(horizontal = MelrorexTheme.spacing.large, vertical = MelrorexTheme.spacing.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // Box children stack in call order: the message is drawn first, the button over it,
            // and the toast last so it sits on top of both.
            TransitionMessageContainer(title, image, description)
            // The button aligns itself to the bottom centre, overriding the box's top-start
            // default.
            GotItButton(onGotIt, showGotIt)
            toastState?.let { AyatToast(it) }
        }
    }
}

@Composable
private fun BoxScope.TransitionMessageContainer(
    title: String,
    image: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The column is centred in the box, and `SpaceAround` spreads the title, image and description
    // within it.
    Column(
        modifier = modifier.align(Alignment.Center),
        Arrangement.SpaceAround,
        Alignment.CenterHorizontally
    ) {
        AyatBubbleTextView(
            title,
            alignment = BubbleAlignment.CENTER,
            edge = BubbleAnchor.BOTTOM,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.titleText,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
        )
        // The image is held at a fixed 220 dp square whatever the URL returns.
        AyatAsyncImage(
            imageUrl = image,
            Modifier.size(220.dp),
            kind = ImageContentScale.NONE
        )
        // The description is rendered as HTML, centred at 18 sp below the image.
        AyatHtmlTextView(
            description,
            Modifier.padding(top = MelrorexTheme.spacing.medium),
            MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
private fun BoxScope.GotItButton(
    onGotIt: () -> Unit,
    showGotIt: Boolean,
    modifier: Modifier = Modifier,
) {
    // The button is always drawn, but while `showGotIt` is false it is disabled, so `onGotIt`
    // cannot fire.
    AyatFrameButton(
        stringResource(R.string.got_it),
        onGotIt,
        modifier.fillMaxWidth().height(58.dp).align(Alignment.BottomCenter),
        containerColor = MelrorexTheme.colorScheme.primary,
        enabled = showGotIt,
        colors = ButtonDefaults2.Default,
        borderColor = MelrorexTheme.extendedColors.buttonBorder,
    )
}
