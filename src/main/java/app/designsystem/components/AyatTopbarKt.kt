/*
 * Builds a fixed-height top bar. AyatTopBar picks an optional back button and either custom
 * actions or a title, then hands them to ActionBox inside a padded box and draws a divider below.
 * ActionBox keeps two Dp states that a PositionMeasurer updates from the laid-out position of its
 * EndContent box. These states become the start and end padding of the StartContent box, so a
 * later pass reflows it. Alignment2 values map to Compose alignments that all center vertically.
 */
package app.designsystem.components

import ai.melrorex.android.core.designsystem.R
import app.designsystem.MelrorexTheme
import app.designsystem.icons.AyatIconButton
import app.ui.AyatTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The position of [EndContent] is measured on layout and turned into start/end padding
 * for [StartContent], so the two contents do not overlap.
 */
@Composable
private fun ActionBox(
    startAlignment: Alignment2,
    endAlignment: Alignment2,
    startSpaceDp: Dp ,
    StartContent: (@Composable BoxScope.() -> Unit)?,
    EndContent: (@Composable BoxScope.() -> Unit)?,
    modifier: Modifier = Modifier
) {

    val density = LocalDensity.current

    // Both paddings start at 0.dp, so the first frame lays StartContent out unpadded. remember
    // keeps the measured values across recompositions.
    val xVal = remember {
        mutableStateOf(0.dp )
    }
    val yVal = remember {
        mutableStateOf(0.dp )
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterStart


    ) {

        if (StartContent != null) {
            Box(
                Modifier
                    .padding(start = xVal.value, end = yVal.value)
                    .align(startAlignment.toAlignment()),

                Alignment.TopStart

            ) {
                StartContent.invoke(this)


            }
        }


        if (

            EndContent != null
        ) {
            // Only this box is measured, so without EndContent the padding states stay at 0.dp.
            Box(
                Modifier
                    .align(endAlignment.toAlignment())

                    .onGloballyPositioned(
                        remember(
                            endAlignment,
                            startAlignment,
                            density,
                            startSpaceDp
                        ) {

                            // A new measurer is built only when an alignment, the density or
                            // startSpaceDp changes. It receives startSpaceDp as a raw float plus
                            // the xVal and yVal holders that feed the padding above.
                            PositionMeasurer(
                                endAlignment,
                                startAlignment,
                                density,
                                offset = startSpaceDp.value,
                                xOffset = xVal,
                                yOffset = yVal,
                            )
                        },

                    )
                ,
                Alignment.TopStart

            ) {
                EndContent.invoke(this)


            }
        }
    }

}


@Composable
fun AyatTopBar(
    modifier: Modifier = Modifier,
    color: Color = MelrorexTheme.colorScheme.onBackground,
    onState: (() -> Unit)? = null,
    painter: Painter = painterResource(R.drawable.ic_arrow_line_left),
    alignmentStart: Alignment2 = Alignment2.Start,
    alignmentEnd: Alignment2 = Alignment2.Start,
    startSpace: Dp = MelrorexTheme.spacing.extraSmall,
    paddingEnd: Dp = MelrorexTheme.spacing.medium,
    title: String? = null,
    dividerColor: Color = MelrorexTheme.colorScheme.surfaceVariant,
    dividerThickness: Dp = Dp.Unspecified,
    titleStyle: TextStyle = MelrorexTheme.typography.titleMedium,
    actions: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The back button exists only when onState is given, and clicking it calls onState.
    val startContent: (@Composable BoxScope.() -> Unit)? = ( if (onState != null) {

        { BackButton(painter, color, onState) }
    } else null)






    // Actions take precedence: a non-empty title is shown only when actions is null. A null or
    // empty title with no actions yields no content.
    val endContent: (@Composable BoxScope.() -> Unit)? = if (actions != null) {
        { actions(this) }

    } else { if (!title.isNullOrEmpty()) {
        { Title(title, titleStyle) }
    } else null}







    // Total height is fixed at 64.dp. The divider takes its own height and the weighted Box gets
    // the rest.
    Column(
        modifier
            .fillMaxWidth()
            .height(64.dp),

        Arrangement.Top,

        Alignment.Start

        ) {


        // paddingEnd is applied to both horizontal sides.
        Box(
            Modifier
                .weight(1f)
                .padding(horizontal = paddingEnd),

            Alignment.TopStart,

        ) {
            // Arguments are positional. The title or actions fill the StartContent slot, aligned
            // by alignmentStart and padded from the measurement. The back button fills the
            // EndContent slot, aligned by alignmentEnd and measured. With both defaults at Start,
            // both sit at CenterStart, and the padding keeps them from overlapping.
            ActionBox(
                alignmentStart,
                alignmentEnd,
                startSpace,
                endContent,
                startContent

            )
        }


        // The default dividerColor is surfaceVariant, so the divider is drawn unless a caller
        // passes Color.Unspecified.
        if (dividerColor != Color.Unspecified) {
            AyatHorizontalDivider(color = dividerColor, thickness = dividerThickness)

        }

    }

}


@Composable
private fun BackButton(
    painter: Painter,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,

    ) {

    // Forwards painter, tint and the click handler unchanged to AyatIconButton.
    AyatIconButton(
        onClick = onClick,
        painter = painter,
        tint = color,
        modifier = modifier
    )
}

@Composable
private fun Title(
    title: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {

    // Renders the title with the caller's style and no extra modifiers.
    AyatTextView(
        text = title,
        style = style,
        modifier = modifier
    )
}


/**
 * Every mapping centers vertically and only the horizontal position differs, e.g. End becomes
 * CenterEnd and Center stays Center.
 */
fun Alignment2.toAlignment(): Alignment {
    return when (this) {
        Alignment2.Center -> {
            Alignment.Center
        }

        Alignment2.Start -> {
            Alignment.CenterStart
        }

        Alignment2.End -> {
            Alignment.CenterEnd
        }

    }
}
