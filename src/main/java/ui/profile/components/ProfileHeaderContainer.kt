/*
 * Builds the top section of a profile screen from plain avatar, name and username strings and two
 * click callbacks, holding no state of its own. ProfileHeaderContainer stacks the user details
 * above an invite button in a column and overlays a settings button in the top-right corner.
 * Clicks go straight to the callbacks the caller passes in. Both framed buttons use the same
 * uniform frame settings.
 */
package ui.profile.components

import ai.melrorex.android.feature.profile.R
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.FrameCallback
import androidx.compose.foundation.layout.PaddingValues
import app.designsystem.icons.AyatFrameButton
import app.designsystem.icons.AyatFrameIconButton
import app.ui.AyatTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ProfileHeaderContainer(
	avatar: String,
	displayName: String,
	username: String,
	onSettings: () -> Unit,
	onInvite: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The Box lets the settings button sit over the column instead of taking its own row. Children
	// that don't set their own alignment start at the top left.
	Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
		Column(
			verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
			horizontalAlignment = Alignment.Start,
		) {
			UserDetailsContainer(avatar = avatar, displayName = displayName, username = username, )

			InviteFriendButton(onClick = onInvite)
		}

		// This is declared after the Column, so it is drawn on top of it. Alignment.TopEnd only
		// exists inside BoxScope, so it is built here and passed in through SettingButton's
		// modifier.
		SettingButton(onClick = onSettings, modifier = Modifier.align(Alignment.TopEnd))
	}
}

@Composable
fun SettingButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
	AyatFrameIconButton(
		iconRes = R.drawable.ic_setting_outline,
		onClick = onClick,
		modifier = modifier.size(44.dp),
		contentColor = MelrorexTheme.colorScheme.background,
		containerColor = MelrorexTheme.colorScheme.primaryContainer,
		indicatorPadding = PaddingValues(12.dp),
		callback = FrameCallback.Uniform(border = 4.dp, start = 2.dp),
	)

}

@Composable
private fun InviteFriendButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// fillMaxWidth makes the button as wide as the column, which the full-width details block has
	// already stretched to the header's width.
	AyatFrameButton(
		onClick = onClick,
		iconRes = R.drawable.ic_add_profile_fill,
		text = stringResource(R.string.invite_friends),
		containerColor = MelrorexTheme.colorScheme.background,
		contentColor = MelrorexTheme.colorScheme.primary,
		modifier = modifier.fillMaxWidth(),
		textStyle = MelrorexTheme.typography.bodyMedium.copy(
			fontWeight = FontWeight.W700,
		),
		callback = FrameCallback.Uniform(border = 4.dp, start = 2.dp),
		borderColor = MelrorexTheme.extendedColors.frameColor
	)
}

@Composable
private fun UserDetailsContainer(
	avatar: String,
	displayName: String,
	username: String,
	modifier: Modifier = Modifier
) {
	// Because this column fills the width, the avatar and names are centred across the header,
	// even though the outer column aligns its children to the start.
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		ProfileAvatar(avatar = avatar, modifier = Modifier.size(96.dp), borderWidth = 2.dp,)

		AyatTextView(
			text = displayName,
			modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
			style = MelrorexTheme.typography.titleSmall.copy(
				color = MelrorexTheme.colorScheme.onBackground,
				fontWeight = FontWeight.W700
			),
		)

		// The "@" is added here, so callers must pass the username without it. An empty username
		// shows only "@".
		AyatTextView(
			text = "@$username",
			style = MelrorexTheme.typography.bodyMedium.copy(
				color = MelrorexTheme.extendedColors.usernameColor,
				fontWeight = FontWeight.W600
			),
		)
	}
}
