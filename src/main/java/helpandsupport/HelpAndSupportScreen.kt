/*
 * A stateless screen: all navigation leaves through the three callbacks. The content is one titled
 * settings section with two rows, inside the scaffold.
 */
package helpandsupport

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.MelrorexTheme
import app.ui.base.AyatScaffold
import ui.profile.components.ProfileSettingsTopBar
import ui.profile.components.SettingColumnContainer
import ui.profile.components.SettingItemContainer

/**
 * The help-and-support hub reached from settings: the FAQ and the follow-us pages.
 */
@Composable
fun HelpAndSupportScreen(
    onBack: () -> Unit,
    onFollowUsClick: () -> Unit,
    onFaqClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In the column below, the scaffold's padding is applied outside the scroll and the spacing
    // padding inside it. The spacing therefore scrolls with the rows, while the top bar area stays
    // clear.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { ProfileSettingsTopBar(onBack = onBack, title = stringResource(R.string.help_support)) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(MelrorexTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            SettingColumnContainer(title = stringResource(R.string.support)) {
                SettingItemContainer(title = stringResource(R.string.faq), onClick = onFaqClick)
                // This row is built with enabled = false, so whether onFollowUsClick fires depends
                // on how SettingItemContainer handles that flag.
                SettingItemContainer(title = stringResource(R.string.follow_us), onClick = onFollowUsClick, enabled = false)
            }
        }
    }
}
