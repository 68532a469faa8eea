/*
 * Draws the screen shown when a Google sign-in finds no matching profile.
 * GoogleAccountNotExistScreen collects the LoginViewModel state and hands it to AyatScaffold. The
 * scaffold's content lambda puts AccountEmailDescription in a weighted area above a full-width
 * go-back button. The back callback is the only action, and nothing here calls into the view
 * model.
 */
package app.login

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.authentication.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import unnamed.AyatTextButton
import app.ui.AyatTextView
import app.ui.base.AyatScaffold

/**
 * Tells the user that the Google account has no profile, showing the account's picture and email
 */
@Composable
private fun AccountEmailDescription(
    email: String,
    profileImage: String,
    modifier: Modifier = Modifier,
) {
    // The column fills the width so that horizontal centring works across the whole row, and the
    // three items are spaced by the theme's large spacing.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The bodyLarge style is copied so that only the colour, the 20sp size and the centring
        // change.
        AyatTextView(
            text = stringResource(R.string.there_is_no_ayat_profile_for_google_account),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
        // The size is set before the clip, so the circle is cut from the 88dp square.
        AyatAsyncImage(
            imageUrl = profileImage,
            modifier = Modifier
                .size(88.dp)
                .clip(CircleShape),
        )
        AyatTextView(
            text = email,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.bodyText,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * This screen is shown if the Google account has no matching profile; the user can only go back from here
 */
@Composable
fun GoogleAccountNotExistScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen each time the view model's state flow emits a new
    // value.
    val state by viewModel.state.collectAsState()
    // rememberUpdatedState keeps the latest onNavigateBack. The button then calls the newest
    // callback even if the caller passes a new lambda on recomposition.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)

    // Inside the content lambda, state is the lambda's own parameter and shadows the collected
    // value above. googleEmail and googleProfileImage are read from that parameter.
    AyatScaffold(
        state,
        { state, scaffoldPadding ->
            Column(
                modifier = Modifier
                    .padding(scaffoldPadding)
                    .fillMaxSize()
                    .padding(MelrorexTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Takes the remaining height so the button stays at the bottom
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // align(Alignment.Center) overrides the Box's TopStart content alignment, so
                    // the description sits in the middle of the weighted area.
                    AccountEmailDescription(
                        email = state.googleEmail,
                        profileImage = state.googleProfileImage,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                // The label comes from the design-system strings and is uppercased at runtime. The
                // button is 58dp high and calls the remembered callback.
                AyatTextButton(
                    text = stringResource(DesignSystemR.string.go_back).uppercase(),
                    onClick = currentOnNavigateBack,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(58.dp),
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.colorScheme.primary,
                        fontWeight = FontWeight.W800,
                    )
                )
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}
