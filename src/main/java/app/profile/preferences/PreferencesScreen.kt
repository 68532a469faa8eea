/*
 * Renders a preferences screen with two on/off rows, one for sound effect and one for vibration.
 * PreferencesScreen collects the view model's state and passes it through AyatScaffold to
 * PreferencesListContainer. Each switch change is routed back to a view model toggle method, and
 * whatever state the view model emits next redraws the switches. PreferencesItemContainer draws
 * one titled switch row and is used for both rows. A preview wires the same list to local state
 * instead of the view model.
 */
package app.profile.preferences

import ai.melrorex.android.feature.profile.R
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.icons.AyatSwitch
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.profile.components.ProfileSettingsTopBar
import ui.profile.components.SettingColumnContainer

/**
 * The row keeps no state of its own: the switch shows only isChecked, so the caller must feed the
 * new value back in or the switch stays where it was.
 */
@Composable
fun PreferencesItemContainer(
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = MelrorexTheme.spacing.c)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because of weight(1f), the title takes the width the fixed-size switch leaves over,
            // so a long title wraps instead of pushing the switch off the row.
            AyatTextView(
                text = title,
                modifier = Modifier.weight(1f),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W700,
                ),
            )

            AyatSwitch(
                modifier = Modifier.run {
                    width(44.dp).height(24.dp)
                },
                checked = isChecked,
                onCheckedChange = onCheckedChange,
            )
        }

        // The divider is on by default so stacked rows are separated; the last row in a group
        // passes false so no line trails below it.
        if (showDivider) AyatHorizontalDivider(thickness = 2.dp)
    }
}

/**
 * Both rows sit in a single LazyColumn item, so they lay out and scroll together as one
 * SettingColumnContainer group.
 */
@Composable
private fun PreferencesListContainer(
    soundEnabled: Boolean,
    vibrationEnabled: Boolean,
    onVibrationToggle: (Boolean) -> Unit,
    onSoundToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(MelrorexTheme.spacing.c),
    ) {
        item {
            SettingColumnContainer {
                // Sound effect
                PreferencesItemContainer(
                    title = stringResource(R.string.sound_effect),
                    isChecked = soundEnabled,
                    onCheckedChange = onSoundToggle,
                )
                // vibration
                PreferencesItemContainer(
                    title = stringResource(R.string.vibration),
                    isChecked = vibrationEnabled,
                    onCheckedChange = onVibrationToggle,
                    showDivider = false,
                )
            }
        }
    }
}

@Composable
fun PreferencesScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen each time the view model's state emits a new value.
    val viewState by viewModel.state.collectAsState()

    // The content lambda gets its own viewState parameter, which shadows the outer one, and the
    // list reads from it. innerPadding keeps the list clear of the top bar.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        uiState = viewState,
        topBar = {
            ProfileSettingsTopBar(title = stringResource(R.string.preferences), onBack = onBack)
        },
        content = { viewState, innerPadding ->
            PreferencesListContainer(
                modifier = Modifier.padding(innerPadding),
                soundEnabled = viewState.isEnabledSoundEffect,
                vibrationEnabled = viewState.isEnabledVibrate,
                onVibrationToggle = viewModel::toggleVibrate,
                onSoundToggle = viewModel::toggleSoundEffect,
            )
        },
    )
}

@Preview
@Composable
private fun PreferencesScreenPreview() {
    // The preview drives both switches from one boolean, so vibration always shows the opposite of
    // sound. For example, with sound off, vibration shows on; switching vibration off sets the
    // flag to true, which turns sound on. The lambdas are remembered so the same instances are
    // reused across recompositions.
    var isEnabledSoundEffect by remember { mutableStateOf(false) }
    AyatTheme {
        AyatScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ProfileSettingsTopBar(title = stringResource(R.string.preferences), onBack = {})
            },
        ) { innerPadding ->
            PreferencesListContainer(
                modifier = Modifier.padding(innerPadding),
                soundEnabled = isEnabledSoundEffect,
                vibrationEnabled = !isEnabledSoundEffect,
                onVibrationToggle = remember { { checked: Boolean -> isEnabledSoundEffect = !checked } },
                onSoundToggle = remember { { checked: Boolean -> isEnabledSoundEffect = checked } },
            )
        }
    }
}
