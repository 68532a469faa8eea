/*
 * Renders the account section of the settings list: a preferences row always, and a profile row
 * only when showProfile is true. The click callbacks and the flag are fixed at construction.
 * invoke is called with a lazy list item scope, which it does not use.
 */
package app.profile.settings

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.SettingColumnContainer
import components.SettingItemContainer

class AddAccountItemsLambda(
    private val onPreferencesClick: () -> Unit,
    private val showProfile: Boolean,
    private val onProfileClick: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
            SettingColumnContainer(title = stringResource(R.string.account)) {
                // showDivider follows showProfile, so this row draws a divider only when the
                // profile row comes after it.
                SettingItemContainer(
                    title = stringResource(R.string.preferences),
                    onClick = onPreferencesClick,
                    showDivider = showProfile
                )

                if (showProfile) {
                    SettingItemContainer(
                        title = stringResource(R.string.profile),
                        onClick = onProfileClick,
                        showDivider = false
                    )
                }
            }

    }
}
