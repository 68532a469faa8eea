package app.constants

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.components.AyatHtmlSourceContent
import ui.profile.components.ProfileSupportContentSkeleton

/**
 * Manages [AyatScaffold] child components.
 */
object TermsOfServiceComposables {
    /**
     * Renders HTML content.
     *
     * [viewState]: view state for [TermsOfServiceState]
     * [innerPadding]: padding required for Scaffold
     */
    val contentLambda: @Composable (viewState: TermsOfServiceState, innerPadding: PaddingValues) -> Unit =
        { viewState: TermsOfServiceState, innerPadding: PaddingValues ->
            AyatHtmlSourceContent(
                htmlSource = viewState.content,
                modifier = Modifier.padding(innerPadding)
            )
        }

    /** Renders the content skeleton inside the Scaffold padding. */
    val skeletonLambda: @Composable (PaddingValues) -> Unit =
        { innerPadding -> ProfileSupportContentSkeleton(modifier = Modifier.padding(innerPadding)) }
}
