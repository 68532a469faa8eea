/*
 * Draws a top sheet that shows the user's energy and a list of energy items to buy with gems.
 * EnergyTopSheet collects ShopViewModel.state and asks the view model to load the sheet whenever
 * it becomes visible. It then shows a skeleton while loading and EnergyTopSheetContent once the
 * state succeeds. The content stacks a title row, a progress line of energy against maxEnergy, and
 * one framed EnergyItem per shop item; a click passes that item's list index to
 * viewModel.buyEnergy. While the content is shown, UpdateUserActivityState events from the view
 * model are passed to the caller's onUpdate as gem and energy.
 */
package app.shop.viewmodel

import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.feature.common.R as CommonR
import ai.melrorex.android.feature.home.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.buttons.FrameCallback
import app.designsystem.components.AyatAsyncImage
import app.energy.EnergyTopSheetViewState
import app.state.onLoading
import app.state.onSuccess
import app.ui.AyatIconTextView
import app.ui.AyatTextView
import bottomsheet.AyatTopSheet
import kotlinx.collections.immutable.ImmutableList
import progress.AyatHorizontalLineHighlightProgress
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonFrameContainer
import ui.designsystem.utils.calculateFilter as grayscaleColorFilter
import app.state.activity.UserActivityState

@Composable
fun EnergyTopSheet(
    visible: Boolean,
    height: Dp,
    onDismiss: () -> Unit,
    onUpdate: (Int, Int) -> Unit,
    screenRouteName: String,
    modifier: Modifier = Modifier,
    viewModel: ShopViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // Keyed on visible, so the load runs once each time visible turns true rather than on every
    // recomposition; a change to false restarts the effect but loads nothing.
    LaunchedEffect(visible) {
        if (visible) viewModel.loadEnergyTopSheet(screenRouteName)
    }
    AyatTopSheet(
        onDismiss = onDismiss,
        visible = visible,
        modifier = modifier,
        durationMillis = 500L,
        topPadding = height,
    ) {
        // The loading branch draws the skeleton and the success branch draws the content, so the
        // event collector below exists only while a success state is shown.
        state.onLoading { EnergyTopSheetSkeleton() }.onSuccess { viewState ->
            val currentOnUpdate by rememberUpdatedState(onUpdate)
            // Forwards view model events to the latest onUpdate callback
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the collector starts once and is not restarted when onUpdate
                // changes; rememberUpdatedState still lets it call the newest callback. Events of
                // any other type are ignored.
                viewModel.event.collectEvents { event ->
                    if (event is UserActivityState.UpdateUserActivityState) currentOnUpdate(event.gem, event.energy)
                }
            }
            // onBuy is viewModel::buyEnergy, which takes an Int; EnergyTopSheetContent passes it
            // each item's position in energies.
            EnergyTopSheetContent(
                energies = viewState.energies,
                maxEnergy = viewState.maxEnergy,
                energy = viewState.energy,
                fullChargeTime = viewState.fullChargeTime,
                onBuy = viewModel::buyEnergy
            )
        }
    }
}

@Composable
private fun EnergyTopSheetContent(
    energies: ImmutableList<ShopItemModel>,
    maxEnergy: Int,
    energy: Int,
    fullChargeTime:String,
    onBuy: (Int) -> Unit,
    modifier: Modifier = Modifier
){
    // Keyed on energy, so the state is reset to the new value whenever a different energy arrives.
    // Both the title and the progress line read from it.
    val updatedEnergy = remember(energy) { mutableIntStateOf(energy) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The "full in" hint shows only while energy is below max. For example, 3 of 5 shows it,
        // while 5 of 5 hides it.
        EnergyBarTitle(fullChargeTime = fullChargeTime, showFullIn = updatedEnergy.intValue < maxEnergy)
        AyatHorizontalLineHighlightProgress(
            updatedEnergy.intValue,
            maxEnergy,
            Modifier.fillMaxWidth(),
            endIcon = painterResource(R.drawable.ic_stroke_energy)
        )
        // A disabled item is passed false for the enabled flag. The click lambda is remembered per
        // index and onBuy, so each row keeps the same lambda instance across recompositions. For
        // example, the third row always calls onBuy(2).
        energies.fastForEachIndexed { index, topItem ->
                EnergyItem(
                    !topItem.disabled,
                    topItem.title,
                    topItem.gemIcon,
                    topItem.mainIcon,
                    topItem.costGem,
                    remember(index,onBuy) { { onBuy(index) } }
                )
        }
    }
}

@Composable
private fun EnergyBarTitle(
    fullChargeTime: String,
    showFullIn: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The title keeps the bodyLarge style but overrides the colour, a 20sp size and W700
        // weight.
        AyatTextView(
            text = stringResource(R.string.energy),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.W700
            )
        )

        // The text joins the localized label and fullChargeTime with one space between them, with
        // the energy icon as its leading content.
        if (showFullIn) AyatIconTextView(
            text = "${stringResource(CommonR.string.full_in)} $fullChargeTime",
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = Color(0xFFBDBDBD),
                fontWeight = FontWeight.W700
            ),
            icon = {
                Image(painter = painterResource(R.drawable.ic_stroke_energy), contentDescription = null)
            }
        )
    }
}


@Composable
private fun EnergyItem(
    leftIconEnabled: Boolean,
    title: String,
    leftIcon: String,
    mainIcon: String,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An enabled item gets a uniform frame with a 4dp border and a 2dp start value. A disabled
    // item gets FrameCallback.None.
    val frameType = if (leftIconEnabled) {
        FrameCallback.Uniform(border = 4.dp, start = 2.dp)
    } else {
        FrameCallback.None
    }
    // Title and count text share this colour, so a disabled item shows both in the theme's
    // disabledText colour.
    val textColor = if (leftIconEnabled) {
        MelrorexTheme.colorScheme.onBackground
    } else {
        MelrorexTheme.extendedColors.disabledText
    }
    // The same leftIconEnabled flag drives the frame, the enabled argument and the text colour.
    // The border colour is the same whether pressed or not.
    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        borderColor = Color(0xFFEEEEEE),
        pressedBorderColor = Color(0xFFEEEEEE),
        containerColor = Color.White,

        callback = frameType,
        enabled = leftIconEnabled,
        onClick = onClick,
        values = PaddingValues(MelrorexTheme.spacing.medium),
    ) {

        // SpaceBetween puts the icon and title at the start and the gem icon and cost at the end.
        // Both groups are top-aligned within the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // mainIcon and leftIcon are image sources passed as strings to AyatAsyncImage,
                // each drawn at 24dp.
                AyatAsyncImage(mainIcon, modifier = Modifier.size(24.dp))
                AyatTextView(
                    text = title,
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = textColor,
                        fontWeight = FontWeight.W800
                    )
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The filter is computed from the inverted flag, so it is requested only for
                // disabled items. The cost is shown as the plain integer text of count.
                AyatAsyncImage(leftIcon, modifier = Modifier.size(24.dp), colorFilter = grayscaleColorFilter(!leftIconEnabled))
                AyatTextView(
                    text = count.toString(),
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = textColor,
                        fontWeight = FontWeight.W800
                    )
                )
            }
        }
    }
}

/**
 * The placeholder follows the content layout: a title row, a full-width bar and a list of framed
 * rows.
 */
@Composable
private fun EnergyTopSheetSkeleton(modifier: Modifier = Modifier) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Title row skeleton
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Two 20 by 80dp blocks stand in for the title and the "full in" hint at either end of
            // the row.
            repeat(2) {
                AyatCircleSkeletonBox(
                    modifier = Modifier
                        .height(20.dp)
                        .width(80.dp)
                )
            }
        }

        // Energy progress bar skeleton
        AyatCircleSkeletonBox(
            modifier = Modifier
                .height(26.dp)
                .fillMaxWidth()
        )

        // Items list skeleton
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrorexTheme.spacing.medium, bottom = MelrorexTheme.spacing.small),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // Three 56dp frames stand in for item rows, whatever number of items later loads. They
            // use the same 4dp/2dp frame as an enabled EnergyItem.
            repeat(3) {
                AyatSkeletonFrameContainer(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    border = FrameCallback.Uniform(border = 4.dp, start = 2.dp)
                )
            }
        }
    }
}
