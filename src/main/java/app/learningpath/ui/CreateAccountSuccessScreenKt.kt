/*
 * Shows the screen that follows account creation, fed by the view model's UiState of
 * CreateAccountSuccessState. AyatScaffold receives the whole state, and its content lambda gets
 * the unwrapped view state plus the scaffold's inner padding. That lambda lays out a text block
 * above a full-width button, and the button calls the navigation callback. SuccessContainer only
 * draws the four strings it is given and holds no state of its own.
 */
package app.learningpath.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.designsystem.icons.AyatFrameButton
import app.state.UiState
import app.ui.AyatBubbleTextView
import app.ui.AyatTextView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import app.ui.base.AyatScaffold
import ai.melrorex.android.feature.authentication.R
import createaccount.CreateAccountSuccessState

@Composable
fun CreateAccountSuccessScreen(
    onNavigateMain: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginSuccessViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the view model's state flow, so every new emission recomposes
    // this screen and passes the new state on to the scaffold.
    val uiState: UiState<CreateAccountSuccessState> by viewModel.uiState.collectAsState()
    // Wrapping the callback means the button always calls the latest lambda the caller passed,
    // even when a recomposition supplies a new one.
    val currentOnNavigateMain by rememberUpdatedState(onNavigateMain)
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        uiState = uiState,
        content = { viewState: CreateAccountSuccessState, innerPadding: PaddingValues ->
        ConstraintLayout(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(MelrorexTheme.spacing.medium)
        ) {
            // Each of the two references is bound to exactly one child through constrainAs below.
            val (container, button) = createRefs()
            SuccessContainer(
                bubble = viewState.bubble,
                title = viewState.title,
                image = viewState.image,
                description = viewState.description,
                modifier = Modifier
                    .constrainAs(container) {
                        // With its top tied to the parent and its bottom tied to the button's top,
                        // the container fills only the space above the button and never overlaps
                        // it.
                        top.linkTo(parent.top)
                        bottom.linkTo(button.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
            )
            AyatFrameButton(
                modifier = Modifier
                    .constrainAs(button) {
                        // The button is pinned to the bottom-start corner, and fillMaxWidth with a
                        // fixed 56dp height makes it a full-width bar.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(R.string.lets_continue).uppercase(),
                onClick = currentOnNavigateMain
            )
        }
    })
}

@Composable
private fun SuccessContainer(
    bubble: String,
    title: String,
    image: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // SpaceAround shares any spare vertical space equally around the four children. In a tall
    // container they spread out, and in a short one they sit close together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AyatBubbleTextView(
            text = bubble,
            alignment = BubbleAlignment.CENTER,
            edge = BubbleAnchor.BOTTOM,
        )
        // The image is a fixed 200dp square whatever the size of the source at the URL.
        AyatAsyncImage(
            imageUrl = image,
            modifier = Modifier.size(200.dp),
            kind = ImageContentScale.NONE,
        )
        // The copy keeps the theme's titleLarge style and overrides only the colour, the 20sp size
        // and the centred alignment.
        AyatTextView(
            text = title,
            modifier = Modifier.padding(
                top = MelrorexTheme.spacing.medium,
            ),
            style = MelrorexTheme.typography.titleLarge.copy(
                color = MelrorexTheme.extendedColors.titleText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
            )
        )
        // Description
        AyatTextView(
            text = description,
            modifier = Modifier.padding(top = MelrorexTheme.spacing.medium),
            style = MelrorexTheme.typography.bodyMedium.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
