/*
 * Exposes the delete-account screen body as a composable lambda that takes content padding. The
 * lambda forwards to a nested object, which draws the skeleton with that padding applied.
 */
package app.profile.deleteaccount

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DeleteAccountComposables {

    val contentLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        DeleteAccountContentLambda.invoke(innerPadding)
    }

    object DeleteAccountContentLambda {
        @Composable
        operator fun invoke(innerPadding: PaddingValues) {
            showDeleteAccountSkeleton(modifier = Modifier.padding(innerPadding))
        }
    }
}
