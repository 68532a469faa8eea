/*
 * Renders the support section of the settings list as three fixed rows: help, terms of service and
 * privacy policy. Each row calls the callback passed for it at construction. invoke takes a lazy
 * list item scope but does not use it.
 */
package app.profile.settings

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.SettingColumnContainer
import components.SettingItemContainer

class AddSupportItemsLambda(
    private val onHelpClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPrivacyClick: () -> Unit
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {

            SettingColumnContainer(title = stringResource(R.string.support)) {
                SettingItemContainer(
                    title = stringResource(R.string.help_support),
                    onClick = onHelpClick
                )

                SettingItemContainer(
                    title = stringResource(R.string.terms_of_service),
                    onClick = onTermsClick
                )

                // Only this last row turns off its divider; the first two omit showDivider and so
                // take its default value.
                SettingItemContainer(
                    title = stringResource(R.string.privacy_policy),
                    onClick = onPrivacyClick,
                    showDivider = false
                )
            }

    }
}
