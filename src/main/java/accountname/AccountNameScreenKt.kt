/*
 * Shows a sign-up step where the user enters a name, linking field edits and the continue button
 * to RegisterViewModel and moving to the email step when the view model emits an event.
 * AccountNameScreen collects the view model's uiState and passes it to AyatScaffold, whose content
 * lambda receives the view state that drives the field and the button. The two private composables
 * draw the heading and the name field.
 */
package accountname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.viewmodel.RegisterViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatTopBar
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import ai.melrorex.android.core.designsystem.R as DesignSystemR
import ai.melrorex.android.feature.authentication.R
import designsystem.textfield.AyatIconTextField

@Composable
fun AccountNameScreen(
  onNavigateBack: () -> Unit,
  onNavigateAccountEmail: () -> Unit,
  modifier: Modifier = Modifier,
  viewModel: RegisterViewModel = hiltViewModel()
) {
  // collectAsState recomposes the screen on each new uiState, and state.value is read when the
  // scaffold is built.
  val state = viewModel.uiState.collectAsState()
  // rememberUpdatedState lets the top bar and the long-lived effect below call the latest
  // callbacks the caller passed, without restarting the effect.
  val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
  val currentOnNavigateAccountEmail by rememberUpdatedState(onNavigateAccountEmail)
  val scrollState = rememberScrollState()
  // Keyed on Unit, so collection starts once when the screen enters composition; the lambda passed
  // to collectEvents navigates to the email step.
  LaunchedEffect(Unit) { viewModel.event.collectEvents { currentOnNavigateAccountEmail() } }
  AyatScaffold(
      uiState = state.value,
      modifier = modifier.fillMaxSize(),
      topBar = { AyatTopBar(onState = currentOnNavigateBack) },
      content = { viewState, innerPadding ->
    Column(
      modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize()
        .padding(horizontal = MelrorexTheme.spacing.medium),
      verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small)
    ) {
      // weight(1f) gives this column the height left over after the button, so the button stays at
      // the bottom and only the heading and field scroll.
      Column(
        modifier = Modifier
          .padding(vertical = MelrorexTheme.spacing.small)
          .weight(1f)
          .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium)
      ) {
        AccountNameDescription()
        AccountName(
          name = viewState.userName,
          isError = viewState.isInvalidUserName,
          onValueChange = viewModel::updateUserName,
        )
      }
      // The button is enabled once the name has any character, so a single space enables it; the
      // error state comes from isInvalidUserName in the view state.
      AyatFrameButton(
        text = stringResource(id = DesignSystemR.string.continue_).uppercase(),
        modifier = Modifier
          .padding(vertical = MelrorexTheme.spacing.medium)
          .fillMaxWidth()
          .height(56.dp),
        enabled = viewState.userName.isNotEmpty(),
        onClick = viewModel::submitUserName
      )
    }
  }
  )
}

/**
 * The field is stateless: the shown text comes from the caller and every edit goes to
 * onValueChange, so it displays only what the view model holds.
 */
@Composable
private fun AccountName(
  name: String,
  isError: Boolean,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  AyatIconTextField(
    value = name,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    label = stringResource(id = R.string.name),
    errorText = stringResource(id = R.string.please_enter_a_name),
    isError = isError
  )
}


@Composable
private fun AccountNameDescription(
  modifier: Modifier = Modifier
) {
  // The copy keeps the headlineLarge style but replaces its colour and sets the size to 24.sp.
  AyatTextView(
    text = stringResource(id = R.string.what_should_we_call_you),
    modifier = modifier.padding(top = MelrorexTheme.spacing.small),
    style = MelrorexTheme.typography.headlineLarge.copy(
      color = MelrorexTheme.extendedColors.titleText,
      fontSize = 24.sp
    )
  )
}
