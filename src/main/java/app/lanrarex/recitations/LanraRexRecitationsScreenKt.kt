/*
 * Builds a full-screen recitations screen: a scaffold with a back-and-save top bar over content
 * drawn by LanraRexRecitations, all driven by one remembered state object. The state's save and
 * retry functions feed the top bar and the error container. After first composition, the state's
 * onNavigateBack is set so the state can ask to go back. A small helper maps theme colors onto the
 * content.
 */
package app.lanrarex.recitations

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ai.melrorex.android.core.designsystem.R
import W8.rememberLanraRexRecitationsState
import W8.LanraRexRecitations
import W8.RecitationsConfig
import W8.RecitationsDefaults
import theme.AppTheme
import app.designsystem.components.AyatTopBar
import error.AyatErrorContainer
import unnamed.AyatTextButton
import app.ui.base.AyatScaffold

@Composable
fun LanraRexRecitationsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Wrapping onBack lets the lambda set once in the effect below read the current callback
    // across recompositions without restarting the effect.
    val recitationsRetry = rememberUpdatedState(onBack)
    val state = rememberLanraRexRecitationsState()
    // Keyed on Unit, this runs once per entry into composition, so onNavigateBack stays unset
    // until the first frame's effects run.
    LaunchedEffect(Unit) {
        // Always calls the latest onBack passed to this screen
        state.onNavigateBack = { recitationsRetry.value() }
    }

    // innerPadding goes to both the content and the error container, so neither is drawn under the
    // top bar.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            RecitationsTopBar(onBack = onBack, onSave = state::saveRecitation)
        },
    ) { innerPadding ->
        LanraRexRecitations(
            errorComponent = { _, messageRes, visible ->
                AyatErrorContainer(
                    visible,
                    false,
                    messageRes,
                    state::retry,
                    Modifier.padding(innerPadding),
                )
            },
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            config = getLanraRexRecitationsColors(),
            state = state,
        )
    }
}

/**
 * onBack goes straight to AyatTopBar's onState, not through the state object.
 */
@Composable
private fun RecitationsTopBar(
    onBack: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AyatTopBar(
        modifier = modifier,
        onState = onBack,
        actions = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The outer box spans the action area; aligning this wrapped box to CenterEnd pins
                // the save button to the end edge.
                Box(modifier = Modifier.wrapContentSize().align(Alignment.CenterEnd)) {
                    val s =
                        AppTheme.typography.bodyLarge.copy(
                            color = AppTheme.colorScheme.primary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )

                    AyatTextButton(
                        text = stringResource(R.string.save),
                        onClick = onSave,
                        color = AppTheme.colorScheme.primary,
                        style = s,
                    )
                }
            }
        }
    )
}

/**
 * Maps theme colors onto content parts. The section background serves the top section and
 * stickers, the plain background serves the section switch and unselected chips, and primary gives
 * the sticker shadow. It reads AppTheme, so it must run inside composition.
 */
@Composable
private fun getLanraRexRecitationsColors(): RecitationsConfig =
    RecitationsDefaults.colors(
        topSectionBackground = AppTheme.extendedColors.sectionBackground,
        stickerBackground = AppTheme.extendedColors.sectionBackground,
        stickerShadow = AppTheme.colorScheme.primary,
        sectionSwitchBackground = AppTheme.colorScheme.background,
        chipUnselectedBackground = AppTheme.colorScheme.background,
        chipSelectedBackground = AppTheme.extendedColors.selectedBackground,
    )
