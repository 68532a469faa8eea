/*
 * Holds ready-made composable lambdas as fields of one singleton object, so each access returns
 * the same lambda instance instead of building a new one. The lambdas draw loading placeholders
 * for a shop screen: one for a whole padded scaffold body, lazy-list item slots that alternate
 * section-title and item skeletons, three section headers with localized titles, and a single
 * skeleton row.
 */
package app.shop.gems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.designsystem.AppTheme
import ai.melrorex.android.feature.home.R
import skeleton.AyatCircleSkeletonBox

internal object ComposableSingletons {

    /**
     * The caller's padding is applied after fillMaxSize, so the skeleton list fills the area left
     * inside that padding.
     */
    val shopScaffoldContent: @Composable (PaddingValues) -> Unit = { padding ->
        ShopListSkeletonItem(modifier = Modifier.fillMaxSize().padding(padding))
    }
    val shopItemEmpty: @Composable LazyItemScope.() -> Unit = { ShopTitleSkeletonItem() }

    /**
     * The Int index from an indexed item slot is ignored, so every placeholder row looks the same.
     */
    val shopItemFirst: @Composable LazyItemScope.(Int) -> Unit = { ShopItemSkeletonItem() }

    val shopItemsSecond: @Composable LazyItemScope.() -> Unit = { ShopTitleSkeletonItem() }

    val shopItemThird: @Composable LazyItemScope.(Int) -> Unit = { ShopItemSkeletonItem() }

    val shopItemsFourth: @Composable LazyItemScope.() -> Unit = { ShopTitleSkeletonItem() }

    val shopItemFifth: @Composable LazyItemScope.(Int) -> Unit = { ShopItemSkeletonItem() }

    /**
     * stringResource resolves the title during composition, so it follows the current locale.
     */
    val shopItemsSixth: @Composable LazyItemScope.() -> Unit = {
        ShopTypeTitleItem(title = stringResource(R.string.gems))
    }
    val energyLabel: @Composable LazyItemScope.() -> Unit = {
        ShopTypeTitleItem(title = stringResource(R.string.energy))
    }

    val streakLabel: @Composable LazyItemScope.() -> Unit = {
        ShopTypeTitleItem(title = stringResource(R.string.streak))
    }

    /**
     * Shaped like a shop row: a 52dp circle placeholder on the left and stacked text-line
     * placeholders beside it, top-aligned.
     */
    val skeletonRow: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.spacing.medium,
                    vertical = 12.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AyatCircleSkeletonBox(modifier = Modifier.size(52.dp))

            // weight(1f) gives the column only the width left after the circle, so its
            // fillMaxWidth bars stop at the row's padding.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // Two short 75x24dp bars surround two full-width 14dp lines, with the theme's
                // small spacing between them.
                AyatCircleSkeletonBox(modifier = Modifier.width(75.dp).height(24.dp))
                AyatCircleSkeletonBox(modifier = Modifier.fillMaxWidth().height(14.dp))
                AyatCircleSkeletonBox(modifier = Modifier.fillMaxWidth().height(14.dp))
                AyatCircleSkeletonBox(modifier = Modifier.width(75.dp).height(24.dp))
            }
        }
    }

}
