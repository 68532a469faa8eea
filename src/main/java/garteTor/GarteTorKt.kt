/*
 * Shows the sign-up gate screen with a speech bubble and an image above a pair of buttons.
 * GarteTorScreen collects the view model's state and passes it to AyatScaffold. Inside the
 * scaffold's content lambda, the state's isFromIntro flag picks one of two button pairs. Every
 * button tap first sends an analytics route and then calls a navigation callback. A system back
 * press always goes to the main destination.
 */
package garteTor

import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.authentication.R
import app.analytics.AyatLocalAnalytics
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import app.ui.AyatBubbleTextView
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import app.designsystem.icons.AyatFrameButton
import app.auth3.AuthRoute
import app.designsystem.components.AyatAsyncImage
import app.designsystem.components.ImageContentScale
import app.ui.base.AyatScaffold
import app.designsystem.MelrorexTheme

/**
 * Button pair for the in-app case: create an account, or sign in to an existing one. Both are full
 * width and 56dp tall, spaced by the theme's medium spacing. The second button adds 12dp of bottom
 * padding and uses the secondary button colors.
 */
@Composable
private fun InAppGarteTorButtons(
  onCreateAccount: () -> Unit,
  onSignIn: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val spacing = MelrorexTheme.spacing.medium

  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(spacing),
  ) {
    AyatFrameButton(
      stringResource(DesignSystemR.string.create_an_account),
      onClick = onCreateAccount,
      modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
    )

    AyatFrameButton(
      stringResource(DesignSystemR.string.i_already_have_an_account),
      onClick = onSignIn,
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp)
        .height(56.dp),
      containerColor = MelrorexTheme.extendedColors.secondaryButton,
      contentColor = MelrorexTheme.extendedColors.secondaryButtonText,
    )
  }
}

/**
 * Button pair for the intro case, with upper-cased labels. The second button's onSignIn slot is
 * only a click handler. GarteTorScreen wires it to skip registration and go to main, not to the
 * sign-in screen.
 */
@Composable
private fun IntroGarteTorButtons(
  onCreateAccount: () -> Unit,
  onSignIn: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val spacing = MelrorexTheme.spacing.medium

  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(spacing),
  ) {
    AyatFrameButton(
      stringResource(R.string.create_a_profile).uppercase(),
      onClick = onCreateAccount,
      modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
    )

    AyatFrameButton(
      stringResource(R.string.skip_for_now).uppercase(),
      onClick = onSignIn,
      modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
      containerColor = MelrorexTheme.extendedColors.secondaryButton,
      contentColor = MelrorexTheme.extendedColors.secondaryButtonText,
    )
  }
}

@Composable
fun GarteTorScreen(
  onNavigateCreateAccount: () -> Unit,
  onNavigateMain: () -> Unit,
  onNavigateSignIn: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: GarteTorViewModel = hiltViewModel(),
) {
  // The button lambdas read these wrappers, so a recomposition that brings new callbacks makes
  // taps call the newest ones without rebuilding the lambdas.
  val currentNavigateCreateAccount by rememberUpdatedState(onNavigateCreateAccount)
  val currentNavigateMain by rememberUpdatedState(onNavigateMain)
  val currentNavigateSignIn by rememberUpdatedState(onNavigateSignIn)
  // The screen recomposes on each new value from viewModel.state, and this value is handed to
  // AyatScaffold.
  val state by viewModel.state.collectAsState()
  val analytics = AyatLocalAnalytics.current

  // Back uses onNavigateMain directly rather than its remembered wrapper, and it sends no
  // analytics event, whichever button pair is shown.
  BackHandler(onBack = onNavigateMain)
  AyatScaffold(
    state,
    content = { viewState, innerPadding ->
      val spacing = MelrorexTheme.spacing.medium
      val modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize()
        .padding(spacing)

      ConstraintLayout(modifier = modifier) {
        // The content column is bounded from the parent top down to the top of the buttons box, so
        // the bubble and image stay above the buttons. SpaceAround then spreads the two children
        // across that height.
        val (contentRef, buttonsRef) = createRefs()

        Column(
          modifier = Modifier
            .constrainAs(contentRef) {
              top.linkTo(parent.top)
              bottom.linkTo(buttonsRef.top)
              centerHorizontallyTo(parent)
            },
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.SpaceAround,
        ) {
          AyatBubbleTextView(
            viewState.bubble,
            alignment = BubbleAlignment.CENTER,
            edge = BubbleAnchor.BOTTOM,
            style = MelrorexTheme.typography.bodyLarge.copy(
              color = MelrorexTheme.extendedColors.bubbleText,
              fontSize = 18.sp,
              textAlign = TextAlign.Center,
            ),
          )

          AyatAsyncImage(
            viewState.image,
            Modifier.size(200.dp),
            ImageContentScale.NONE,
          )
        }

        Box(
          modifier = Modifier
            .constrainAs(buttonsRef) {
              // The buttons box is pinned to the bottom-start corner. Its width comes from the
              // fillMaxWidth buttons inside it, not from these constraints.
              bottom.linkTo(parent.bottom)
              start.linkTo(parent.start)
            }
        ) {
          // The intro flow offers create-profile or skip (to main). Otherwise the screen offers
          // create-account or sign-in, and both of those events carry viewState.previousScreen.
          if (viewState.isFromIntro) {
            IntroGarteTorButtons(
              onCreateAccount = {
                analytics.track(route = AuthRoute.OnBoardingCreateAnAccount)
                currentNavigateCreateAccount()
              },
              onSignIn = {
                analytics.track(route = AuthRoute.SkipRegisterForNow)
                currentNavigateMain()
              },
            )
          } else {
            InAppGarteTorButtons(
              onCreateAccount = {
                analytics.track(route = AuthRoute.CreateAnAccount(previousScreen = viewState.previousScreen))
                currentNavigateCreateAccount()
              },
              onSignIn = {
                analytics.track(route = AuthRoute.AlreadyHaveAccount(previousScreen = viewState.previousScreen))
                currentNavigateSignIn()
              },
            )
          }
        }
      }
    },
    modifier = modifier.fillMaxSize(),
  )
}
