/*
 * Holds the FAQ screen's Compose content as lambdas kept in an object, so each lambda is built
 * once and reused. The body lambda lays out a padded lazy column with one default item per
 * question in the view state. The skeleton lambdas build a placeholder row, wrap it in a
 * transparent container for use as a list item, and feed faqSkeletonDefault, which the preview
 * lambdas call with or without inner padding.
 */
package app.profile.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import designsystem.AyatTheme
import faq.FaqViewState
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer
import ui.lazylist.AyatLazyColumn

internal object FaqComposableSingletons {
    //region Default Screen Lambda
    val faqScreenBodyLambda: @Composable (FaqViewState, PaddingValues) -> Unit = {
            viewState: FaqViewState, innerPadding: PaddingValues ->
        AyatLazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(AyatTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AyatTheme.spacing.medium),
            content = {
                items(count = viewState.questions.size) { index: Int ->
                    viewState.questions[index].apply {
                        // The index runs from 0 to below questions.size, so the lookup stays in
                        // range, and an empty list yields no items; apply lets question and answer
                        // read straight from that entry.
                        faqItemDefault(question, answer)
                    }
                }
            })
    }
    //endregion

    val faqPreviewLambda: @Composable (PaddingValues) -> Unit = {
            innerPadding: PaddingValues ->
        faqSkeletonDefault(modifier = Modifier.padding(innerPadding))
    }

    //region Skeleton Default
    val skeletonRowLambda: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = AyatTheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // SpaceBetween pushes this 96×24 bar and the 24×24 square to opposite ends of the row.
            AyatCircleSkeletonBox(modifier = Modifier.width(96.dp).height(24.dp))
            AyatCircleSkeletonBox(modifier = Modifier.size(24.dp))
        }
    }

    /**
     * The Int item index is not used, so every skeleton item renders the same row.
     */
    val skeletonItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
        AyatSkeletonContainer(background = Color.Transparent, cornerRadius = 2.dp, content = skeletonRowLambda)
    }

    /**
     * This passes no modifier, so faqSkeletonDefault uses its default modifier, unlike
     * faqPreviewLambda, which adds the scaffold's inner padding.
     */
    val previewWrapperLambda: @Composable () -> Unit = {
        faqSkeletonDefault()
    }
    //endregion
}
