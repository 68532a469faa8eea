/*
 * Provides themed button composables for the listening UI, each a thin wrapper that fills in
 * defaults from ListeningTheme.instance and forwards to a shared base. ListeningButton forwards to
 * ListeningBaseButton, and every ListeningFrameButton overload and ListeningFrameIconButton
 * forward to ListeningBaseBorderFrame. The frame wrappers pass their own parameters into
 * differently named frame parameters, so check each overload's mapping before changing a color or
 * flag. The text, progress and icon-with-label overloads work out the label color inside the
 * frame's content lambda from their own flags.
 */
package ui.listening

import app.style.CornerSize
import app.style.IndicationStyle
import app.style.PaddingValues2
import app.style.ListeningBaseBorderFrame
import app.style.createDefaultBorderSpec
import app.spinner.ListeningCircularProgress
import theme.ListeningThemeValues as ListeningTheme
import textview.ListeningTextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixes the height by chaining height onto the caller's modifier, then passes every other argument
 * to ListeningBaseButton under the same name. border stays null unless the caller gives one.
 */
@Composable
fun ListeningButton(
    text:String,
    onClick: () -> Unit,
    modifier: Modifier=Modifier,
    height: Dp = 56.dp,
    containerColor: Color= ListeningTheme.instance.colorScheme.primary,
    contentColor: Color=ListeningTheme.instance.colorScheme.surface,
    disabledContainerColor: Color= ListeningTheme.instance.colorScheme.onPrimary,
    disabledContentColor: Color= ListeningTheme.instance.colorScheme.surfaceVariant,
    enabled:Boolean = true,
    shape: Shape = ListeningTheme.instance.roundedCornerShape.button,
    border: BorderStroke? = null,
    style: TextStyle= ListeningTheme.instance.typography.bodyLarge
){ 
    ListeningBaseButton(
        text = text,
        onClick = onClick,
        modifier = modifier.height(height = height),
        style = style,
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        enabled = enabled,
        shape=shape,
        border = border
    )
}

/**
 * Text-only frame button. The frame gets pressedBorderColor as its borderColor, selected as
 * isFocused and isEnabled as selected. The borderColor parameter here never reaches the frame and
 * only colors the text.
 */
@Composable
fun ListeningFrameButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    alignment: Alignment=Alignment.Center,
    containerColor: Color = ListeningTheme.instance.colorScheme.primary,
    contentColor: Color = ListeningTheme.instance.colorScheme.surface,
    borderColor: Color = ListeningTheme.instance.colorScheme.onPrimary,
    disabledContainerColor: Color = ListeningTheme.instance.colorScheme.surfaceVariant,
    disabledContentColor: Color = ListeningTheme.instance.colorScheme.secondaryContainer,
    pressedBorderColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    selected:Boolean = true,
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    isEnabled: Boolean = false,
    cornerSize: CornerSize = CornerSize.Circle,
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
    style: TextStyle = ListeningTheme.instance.typography.bodyLarge,
) {
    // Unlike the content-slot overload, no gradientColor or disabledBorderColor is passed here.
    ListeningBaseBorderFrame(
        modifier = modifier.height(height = height),
        backgroundColor = containerColor,
        borderColor = pressedBorderColor,
        disabledContentColor = disabledContentColor,
        contentColor = contentColor,
        indication = indication,
        cornerSize = cornerSize,
        borderSpec = borderSpec,
        isFocused = selected,
        selected = isEnabled,
        alignment=alignment,
        onClick = onClick
    ) {
        // The text color follows selected. With the default selected = true the text uses
        // borderColor (onPrimary), and passing false switches it to disabledContainerColor
        // (surfaceVariant).
        val contentColor = if (selected) borderColor else disabledContainerColor
        // copy keeps every other attribute of style and overrides only the color, so any color set
        // in the caller's style is always replaced.
        val textStyle=style.copy(color = contentColor)
        ListeningTextView(text= text, style=textStyle)
    }
}

/**
 * Slot overload: the caller's content lambda goes to the frame unchanged, so this overload sets no
 * text color itself. borderColor defaults to containerColor and is sent as the frame's
 * gradientColor, and disabledContainerColor is sent as its disabledBorderColor.
 */
@Composable
fun ListeningFrameButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    alignment: Alignment = Alignment.Center,
    containerColor: Color = ListeningTheme.instance.colorScheme.primary,
    contentColor: Color = ListeningTheme.instance.colorScheme.surface,
    disabledContentColor: Color = ListeningTheme.instance.colorScheme.secondaryContainer,
    pressedBorderColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    disabledContainerColor: Color = ListeningTheme.instance.colorScheme.primaryContainer,
    borderColor: Color = containerColor,
    selected: Boolean = true,
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    isEnabled: Boolean = false,
    cornerSize: CornerSize = CornerSize.Circle,
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
    content:@Composable ()-> Unit,
){
    ListeningBaseBorderFrame(
        modifier = modifier.height(height = height),
        backgroundColor = containerColor,
        borderColor = pressedBorderColor,
        disabledContentColor = disabledContentColor,
        contentColor = contentColor,
        gradientColor = borderColor,
        disabledBorderColor = disabledContainerColor,
        indication = indication,
        cornerSize = cornerSize,
        borderSpec = borderSpec,
        isFocused = selected,
        selected = isEnabled,
        onClick = onClick,
        alignment=alignment,
        content = content
    )
}

/**
 * Text overload that can swap its label for a spinner. Here enabled, not selected, feeds the
 * frame's isFocused, and selected only picks between spinner and text. A loading button therefore
 * keeps whatever frame styling enabled and isEnabled give it.
 */
@Composable
fun ListeningFrameButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    paddingHeight:Dp= 20.dp,
    paddingWidth:Dp= 3.dp,
    alignment: Alignment=Alignment.Center,
    containerColor: Color = ListeningTheme.instance.colorScheme.primary,
    contentColor: Color = ListeningTheme.instance.colorScheme.surface,
    borderColor: Color = ListeningTheme.instance.colorScheme.onPrimary,
    disabledContainerColor: Color = ListeningTheme.instance.colorScheme.surfaceVariant,
    disabledContentColor: Color = ListeningTheme.instance.colorScheme.secondaryContainer,
    pressedBorderColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    progressColor: Color = ListeningTheme.instance.colorScheme.onPrimary,
    disabledBorderColor: Color = ListeningTheme.instance.colorScheme.primaryContainer,
    enabled: Boolean = true,
    gradientColor: Color = containerColor,
    selected:Boolean = false,
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    isEnabled: Boolean = false,
    cornerSize: CornerSize = CornerSize.Circle,
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
    style: TextStyle = ListeningTheme.instance.typography.bodyLarge,
) {
    ListeningBaseBorderFrame(
        modifier = modifier.height(height = height),
        backgroundColor = containerColor,
        borderColor = pressedBorderColor,
        disabledContentColor = disabledContentColor,
        contentColor = contentColor,
        gradientColor = gradientColor,
        disabledBorderColor = disabledBorderColor,
        indication = indication,
        cornerSize = cornerSize,
        borderSpec = borderSpec,
        isFocused = enabled,
        selected = isEnabled,
        onClick = onClick,
        alignment=alignment,
    ) {
        // Shows a progress indicator instead of the text while selected
        when (selected) {
            true -> {
                // paddingHeight sets the spinner's square size and paddingWidth its stroke width.
                // With the defaults that is a 20.dp circle drawn with a 3.dp stroke in
                // progressColor.
                ListeningCircularProgress(modifier = Modifier.size(paddingHeight), color = progressColor,
                    strokeWidth = paddingWidth)
            }

            false -> {
                // When not loading, the text uses borderColor if enabled and
                // disabledContainerColor otherwise. For example, enabled = false with the defaults
                // gives surfaceVariant text.
                val contentColor = if (enabled) borderColor else disabledContainerColor
                val textStyle=style.copy(color = contentColor)
                ListeningTextView(text= text, style=textStyle)
            }
        }
    }
}

/**
 * Icon plus label overload. enabled feeds isFocused, isEnabled feeds selected, pressedBorderColor
 * is sent as the frame's borderColor and disabledContainerColor as its disabledContentColor.
 * Unlike the other frame wrappers, no indication argument is passed.
 */
@Composable
fun ListeningFrameButton(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 56.dp,
    iconSize: Dp=24.dp,
    spacing: Dp = ListeningTheme.instance.spacing.small,
    alignment: Alignment=Alignment.Center,
    containerColor: Color = ListeningTheme.instance.colorScheme.primary,
    contentColor: Color = ListeningTheme.instance.colorScheme.surface,
    borderColor: Color = ListeningTheme.instance.colorScheme.onPrimary,
    disabledContainerColor: Color = ListeningTheme.instance.colorScheme.secondaryContainer,
    pressedBorderColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    enabled: Boolean = true,
    isEnabled: Boolean = false,
    cornerSize: CornerSize = CornerSize.Circle,
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
    style: TextStyle = ListeningTheme.instance.typography.bodyLarge,
) {
    ListeningBaseBorderFrame(
        modifier = modifier.height(height = height),
        backgroundColor = containerColor,
        borderColor = pressedBorderColor,
        disabledContentColor = disabledContainerColor,
        contentColor = contentColor,
        cornerSize = cornerSize,
        borderSpec = borderSpec,
        isFocused = enabled,
        selected = isEnabled,
        alignment=alignment,
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement =Arrangement.Start) {

            // SrcIn keeps the drawable's alpha shape and fills it with borderColor, so the icon
            // matches the label whatever the drawable's own colors are. contentDescription is
            // null, so only the label text describes the button.
            Image(
                painter = painterResource(id =icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                colorFilter = ColorFilter.tint(borderColor, BlendMode.SrcIn)
            )

            // spacing defaults to the theme's small spacing and is the only gap between icon and
            // label.
            Spacer(modifier = Modifier.width(spacing))

            // The label uses borderColor whatever enabled is, so unlike the text overloads this
            // one keeps the same text color when enabled is false.
            val textStyle=style.copy(color = borderColor)

            ListeningTextView(text = text, style=textStyle)
        }

    }
}

/**
 * Icon-only frame button. Unlike the other wrappers it adds no height, so its size comes from
 * modifier, padding and iconSize. Its colors shift onto other frame slots: borderColor becomes
 * backgroundColor, contentColor becomes borderColor, pressedBorderColor becomes
 * disabledContentColor and disabledContainerColor becomes contentColor. containerColor tints the
 * icon itself.
 */
@Composable
fun ListeningFrameIconButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    alignment: Alignment=Alignment.Center,
    borderColor: Color = ListeningTheme.instance.colorScheme.primary,
    disabledContainerColor: Color = ListeningTheme.instance.colorScheme.surface,
    pressedBorderColor: Color = ListeningTheme.instance.colorScheme.secondaryContainer,
    contentColor: Color = ListeningTheme.instance.colorScheme.surfaceTint,
    enabled: Boolean = true,
    iconSize:Dp=24.dp,
    values:PaddingValues=PaddingValues(2.dp),
    spacing:PaddingValues=PaddingValues(ListeningTheme.instance.spacing.small),
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    isEnabled: Boolean = false,
    cornerSize: CornerSize = CornerSize.Circle,
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
) {
    // spacing goes to the frame as its padding, separate from values, which pads inside the icon's
    // own size.
    ListeningBaseBorderFrame(
        modifier = modifier,
        backgroundColor = borderColor,
        borderColor = contentColor,
        disabledContentColor = pressedBorderColor,
        contentColor = disabledContainerColor,
        indication = indication,
        cornerSize = cornerSize,
        borderSpec = borderSpec,
        isFocused = enabled,
        padding = spacing,
        selected = isEnabled,
        alignment=alignment,
        onClick = onClick,
    ) {
        // size is applied before padding, so values shrinks the drawn icon within iconSize: with
        // the defaults, 24.dp minus 2.dp on each side leaves 20.dp. The default tint of
        // Color.Unspecified makes the Material3 Icon apply no tint, so the drawable keeps its own
        // colors.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize).padding(values),
            tint = containerColor
        )
    }
}
