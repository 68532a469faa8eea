/*
 * Draws placeholder shapes that stand in for the profile screen, and picks one of two layouts from
 * a single boolean. ProfileSkeleton is the only public entry point. It sends the logged-in case to
 * a lazy list and the anonymous case to a centred column of stacked bars, and applies the inner
 * padding to the anonymous case only. Overview rows are built from two RowScope lambdas kept in a
 * private object, each drawing one half-width cell, with a vertical divider between the halves. A
 * separate row lays out three equal-weight progress placeholders split by vertical dividers, and
 * all sizes mix the theme's spacing scale with fixed dp values.
 */
package ui.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatHorizontalDivider
import app.designsystem.components.AyatVerticalDivider
import skeleton.AyatCircleSkeletonBox

/**
 * A skeleton placeholder for the Profile screen.
 * Displays either an anonymous state or login state based on authentication status.
 *
 * @param authStated Whether the current user is logged in.
 * @param innerPadding Padding applied to the anonymous layout.
 * @param modifier Modifier for layout customization.
 */
@Composable
fun ProfileSkeleton(authStated: Boolean, innerPadding: PaddingValues, modifier: Modifier = Modifier) {

    // The when on a Boolean covers both values, so no else branch is needed. The caller's
    // innerPadding reaches only the anonymous branch, so the logged-in layout gets the modifier
    // unpadded.
    when (authStated) {
        true -> LoginSkeleton(modifier = modifier)
        false -> AnonymouseSkeleton(modifier = modifier.padding(innerPadding))
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////  private sub-composable functions  ///////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * Anonymous user skeleton layout.
 *
 * @param modifier Modifier for layout customization.
 */
@Composable
private fun AnonymouseSkeleton(modifier: Modifier = Modifier) {
    // The caller's padding is applied first, then the column fills what remains and adds the
    // theme's large inset inside it. Centre arrangement keeps the four bars stacked in the middle
    // of the screen instead of at the top.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(AppTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before fillMaxWidth, so the inset sits outside the bar and narrows it on
        // both sides. The following bars use the same order.
        AyatCircleSkeletonBox(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.large)
                .fillMaxWidth()
                .height(24.dp)
        )
        // A medium horizontal inset is used here, while the bar above uses a large one, so the
        // widths of the two bars follow the theme's spacing scale.
        AyatCircleSkeletonBox(
            modifier = Modifier
                .padding(top = AppTheme.spacing.medium)
                .padding(horizontal = AppTheme.spacing.medium)
                .fillMaxWidth()
                .height(12.dp)
        )
        // A fixed 40dp inset is used here. On 360dp of available width, the bar is 360 - 2 × 40 =
        // 280dp wide.
        AyatCircleSkeletonBox(
            modifier = Modifier
                .padding(top = AppTheme.spacing.small)
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .height(12.dp)
        )
        // This is the tallest bar at 58dp, with no horizontal inset and the extra-large gap above
        // it, so it spans the full padded width.
        AyatCircleSkeletonBox(
            modifier = Modifier
                .padding(top = AppTheme.spacing.extraLarge)
                .fillMaxWidth()
                .height(58.dp)
        )
    }
}

/**
 * Login user skeleton layout with scrolling placeholders.
 *
 * @param modifier Modifier for layout customization.
 */
@Composable
private fun LoginSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item(key = 0, contentType = 0) {}
    }
}

/**
 * Container for the Overview section skeleton items.
 *
 * @param modifier Modifier for layout customization.
 */
@Composable
private fun OverviewSkeletonItemsContainer(modifier: Modifier = Modifier) {
    // Stacks the two overview rows from the top start, and each row adds its own small top
    // padding.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row pairs a lambda that draws a horizontal divider under its cell with one that
        // does not. Only the left cell of each row gets the underline.
        OverViewSkeletonColumnItem(ProfileSkeletonLambdas.OverviewRowOneLambda, ProfileSkeletonLambdas.OverviewRowTwoLambda)
        OverViewSkeletonColumnItem(ProfileSkeletonLambdas.OverviewRowThreeLambda, ProfileSkeletonLambdas.OverviewRowFourLambda)
    }
}

/**
 * A row within the Overview skeleton container.
 *
 * @param firstItem First content item in the row.
 * @param secondItem Second content item in the row.
 * @param modifier Modifier for the row.
 */
@Composable
private fun OverViewSkeletonColumnItem(
    firstItem: @Composable RowScope.() -> Unit,
    secondItem: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier) {
    // The spacedBy gap is placed between the first cell, the divider and the second cell, so there
    // are two gaps per row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        verticalAlignment = Alignment.Top
    ) {
        firstItem()
        // The 80dp divider height matches the 80dp inner column of OverviewSkeletonRowItem, so the
        // divider runs the full height of the cell content.
        AyatVerticalDivider(
            modifier = Modifier.height(80.dp),
            color = AppTheme.colorScheme.surfaceVariant,
            shape = CircleShape,
            thickness = 2.dp
        )
        secondItem()
    }
}

/**
 * Skeleton box for a single Overview section item.
 *
 * @param modifier Modifier for the box.
 * @param showDivider Whether to display a horizontal divider below the item.
 */
@Composable
private fun RowScope.OverviewSkeletonRowItem(modifier: Modifier = Modifier, showDivider: Boolean = true) {
    // Both cells in a row carry weight 0.5f and the divider carries none. The Row measures the
    // divider and gaps first, then splits the leftover width equally between the two cells.
    Column(
        modifier = modifier.weight(0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 80dp height keeps every cell the same height as the vertical divider, whatever
        // the placeholder sizes inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.medium)
                .fillMaxWidth()
                .height(80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Places a 32dp circle and a 40×24dp bar side by side, centred vertically against each
            // other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AyatCircleSkeletonBox(Modifier.size(32.dp))
                AyatCircleSkeletonBox(Modifier.width(40.dp).height(24.dp))
            }
            // The 10dp top padding separates this 96dp-wide label bar from the row above it.
            AyatCircleSkeletonBox(Modifier.padding(top = 10.dp).width(96.dp).height(16.dp))
        }
        // Defaults to true. The lambdas for the right-hand cells pass false.
        if (showDivider) {
            AyatHorizontalDivider(
                modifier = Modifier.padding(top = AppTheme.spacing.small),
                color = AppTheme.colorScheme.surfaceVariant,
                shape = CircleShape,
                thickness = 2.dp
            )
        }
    }
}

/**
 * Container for Quran progress skeleton items.
 *
 * @param modifier Modifier for layout customization.
 */
@Composable
private fun QuranProgressSkeletonItemsContainer(modifier: Modifier = Modifier) {
    // aspectRatio makes the height follow the width: height = width / 5.4, so 540dp of width gives
    // a 100dp row. The children's fillMaxHeight then fills that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(5.4f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        QuranProgressSkeleton()
        // The 20dp horizontal padding on each side spaces the divider away from its neighbours.
        // fillMaxHeight stretches it to the height set by the aspect ratio.
        AyatVerticalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight(),
            shape = CircleShape,
            thickness = 2.dp
        )
        QuranProgressSkeleton()
        AyatVerticalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight(),
            shape = CircleShape,
            thickness = 2.dp
        )
        QuranProgressSkeleton()
    }
}

/**
 * Skeleton box for a Quran progress item.
 *
 * @param modifier Modifier for the box.
 */
@Composable
private fun RowScope.QuranProgressSkeleton(modifier: Modifier = Modifier) {
    // weight is parent data read by the Row, so its place after padding does not change the width
    // split. The three items share the width left after the dividers equally, and the 10dp top
    // padding takes height away from the content.
    Box(
        modifier = modifier.padding(top = 10.dp).weight(1f).fillMaxHeight(),
        contentAlignment = Alignment.TopStart

    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A 48×32dp block sits above a full-width 12dp bar, and the column centres the pair
            // vertically within the item.
            AyatCircleSkeletonBox(Modifier.width(48.dp).height(32.dp))
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.small)
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }
    }
}

/**
 * Preview for the [ProfileSkeleton] composable.
 */
@Preview(showBackground = true)
@Composable
private fun ProfileSkeletonPreview() {
    AyatTheme {
        ProfileSkeletonLambdas.ProfileSkeletonPreviewLambda()
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////////////  private composable lambdas  ///////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

private object ProfileSkeletonLambdas {
    /**
     * The lambdas are created once when the object is first used, so every call passes the same
     * instances into OverViewSkeletonColumnItem.
     */
    val OverviewRowOneLambda: @Composable (RowScope.() -> Unit) = {
        OverviewSkeletonRowItem()
    }

    /**
     * Turns off the divider for the right-hand cell of the first row.
     */
    val OverviewRowTwoLambda: @Composable (RowScope.() -> Unit) = {
        OverviewSkeletonRowItem(
            showDivider = false
        )
    }

    /**
     * Same pattern as the first row: the left cell keeps its divider.
     */
    val OverviewRowThreeLambda: @Composable (RowScope.() -> Unit) = {
        OverviewSkeletonRowItem()
    }

    /**
     * Turns off the divider for the right-hand cell of the second row.
     */
    val OverviewRowFourLambda: @Composable (RowScope.() -> Unit) = {
        OverviewSkeletonRowItem(
            showDivider = false
        )
    }

    val ProfileSkeletonPreviewLambda: @Composable () -> Unit = {
    }
}
