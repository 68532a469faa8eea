/*
 * Builds the app's text-field family on top of BasicTextField, drawing the outlined decoration
 * with the theme's colours and shapes. AyatBaseTextField draws the field itself.
 * AyatOutlineTextField stacks an optional header, that field and the error or success rows in a
 * column. AyatIconTextField and AyatPasswordTextField fill in a capitalised header and preset
 * keyboard options, and the password variant adds a show/hide toggle. Both supporting-text rows
 * ask their scroll parent to bring them into view while the on-screen keyboard takes space, so the
 * message stays visible.
 */
package designsystem.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.AppTheme
import app.ui.AyatTextView

/**
 * Draws a BasicTextField and styles it through OutlinedTextFieldDefaults.DecorationBox. The label
 * is passed as the placeholder slot rather than as a floating label, so it appears while the value
 * is empty. labelStyle defaults to a copy of textStyle with only the colour changed. So a caller
 * who sets textStyle to 18.sp also gets an 18.sp label unless labelStyle is given too.
 */
@Composable
private fun AyatBaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.labelLarge.copy(
        color = AppTheme.extendedColors.textColor,
        fontSize = 18.sp
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    label: String = "",
    colors: TextFieldColors = getDefaultAyatTextFieldColor(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    shape: Shape = AppTheme.roundedCornerShape.medium,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    horizontalPadding: Dp = 2.dp,
    verticalPadding: Dp = 2.dp,
    interactionSource: MutableInteractionSource? = null,
    labelStyle: TextStyle = textStyle.copy(color = AppTheme.extendedColors.labelColor),
) {
    // One interaction source must be shared by the text field, the decoration box and the
    // container, because focus and press state read from it drive the colour and border changes.
    // Keying remember on the parameter keeps a self-made source across recompositions and swaps it
    // only when the caller passes a different one.
    val interactionSourceLocal = remember(interactionSource) {
        interactionSource ?: MutableInteractionSource()
    }

    // Everything the decoration box repeats (value, enabled, singleLine, visualTransformation,
    // interactionSource) is passed the same here. If the two sides disagree, the box computes its
    // state from values the field is not using.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSourceLocal,
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSourceLocal,
                isError = isError,
                placeholder = { LabelText(label, labelStyle) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                suffix = suffix,
                supportingText = null,
                colors = colors,
                container = {
                    TextFieldContainer(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSourceLocal,
                        colors = colors,
                        topPadding = verticalPadding,
                        horizontalPadding = horizontalPadding,
                        shape = shape,
                    )
                }
            )
        }
    )
}

/**
 * A one-line outlined field whose header string is upper-cased before display, so "Email" is shown
 * as "EMAIL". It defaults the IME action to Next so the keyboard moves focus on to the following
 * field. The modifier is extended with fillMaxWidth, so the field always takes the full width its
 * parent offers.
 */
@Composable
fun AyatIconTextField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
    header: String = "",
    label: String = "",
    headerStyle: TextStyle = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W700),
    errorText: String = "",
    successText: String = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    isError: Boolean = false,
    readOnly: Boolean = false
) {

    AyatOutlineTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        label = label,
        onValueChange = onValueChange,
        singleLine = singleLine,
        maxLines = maxLines,
        header = {
            AyatTextView(
                header.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.small, horizontal = AppTheme.spacing.medium),
                style = headerStyle
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        errorText = errorText,
        successText = successText,
        isError = isError,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Lays out the optional header, the field and the supporting rows top to bottom in one Column. The
 * given modifier applies to the whole column, while the inner field always fills the column's
 * width. isError and showSuccess are checked separately, so both the error row and the success row
 * can appear at once.
 */
@Composable
fun AyatOutlineTextField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
    label: String = "",
    singleLine: Boolean = true,
    maxLines: Int = 1,
    header: (@Composable () -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    errorText: String = "",
    successText: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    showSuccess: Boolean = false,
    showLoading: Boolean = true,
    shape: Shape = AppTheme.roundedCornerShape.medium,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textStyle: TextStyle = AppTheme.typography.labelLarge.copy(
        color = AppTheme.extendedColors.textColor,
        fontSize = 18.sp
    ),
    colors: TextFieldColors = getDefaultAyatTextFieldColor(),
    horizontalPadding: Dp = 2.dp,
    verticalPadding: Dp = 2.dp,
    labelStyle: TextStyle = textStyle.copy(color = AppTheme.extendedColors.labelColor),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header?.invoke()

        AyatBaseTextField(
            value = value,
            onValueChange = { if (showLoading) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            isError = isError,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = shape,
            textStyle = textStyle,
            labelStyle = labelStyle,
            visualTransformation = visualTransformation,
            colors = colors,
            prefix = prefix,
            suffix = suffix,
            verticalPadding = verticalPadding,
            horizontalPadding = horizontalPadding
        )

        // errorText is shown only while isError is true, so a non-empty errorText alone displays
        // nothing.
        if (isError) {
            ErrorSupportingText(errorText)
        }

        if (showSuccess) {
            SuccessSupportingText(message = successText)
        }
    }
}

/**
 * Password field whose visibility flag lives in remember, so it starts hidden and returns to
 * hidden whenever this composable leaves the composition. Its default keyboard options request a
 * password keyboard with the default IME action. Any trailing icon slot is replaced by the
 * visibility toggle.
 */
@Composable
fun AyatPasswordTextField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
    header: String = "",
    label: String = "",
    headerStyle: TextStyle = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W700),
    errorText: String = "",
    successText: String = "",
    leadingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    showSuccess: Boolean = false,
    colors: TextFieldColors = getDefaultAyatTextFieldColor(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Default),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    horizontalPadding: Dp = 2.dp,
    verticalPadding: Dp = 2.dp
) {

    // Each tap on the toggle flips this state, which recomposes the function and selects the
    // matching transformation below. VisualTransformation.None shows the text as typed, and
    // PasswordVisualTransformation masks every character.
    val isPasswordVisible = remember { mutableStateOf(false) }
    val passwordVisualTransformation =
        if (isPasswordVisible.value) VisualTransformation.None
        else PasswordVisualTransformation()

    AyatOutlineTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        label = label,
        onValueChange = onValueChange,
        singleLine = singleLine,
        maxLines = maxLines,
        header = {
            AyatTextView(
                header.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.small, horizontal = AppTheme.spacing.medium),
                style = headerStyle
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = {
            IconButton(onClick = { isPasswordVisible.value = !isPasswordVisible.value }) {
                // The toggle icon receives the state object itself, so it can read the current
                // visibility.
                VisibilityToggleIcon(isPasswordVisible)
            }
        },
        errorText = errorText,
        successText = successText,
        isError = isError,
        showSuccess = showSuccess,
        showLoading = true,
        visualTransformation = passwordVisualTransformation,
        colors = colors,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding
    )
}

/**
 * Red-tinted message row with an info icon, for the field's error text. The row is registered with
 * a BringIntoViewRequester so it can ask any scrollable ancestor to scroll it on screen. keyboard
 * holds the IME bottom inset in pixels, which is 0 while the keyboard is hidden.
 */
@Composable
fun ErrorSupportingText(message: String, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val keyboard = WindowInsets.ime.getBottom(density)
    val errorMessageRequest = remember { BringIntoViewRequester() }
    Row(
        modifier = modifier
            .bringIntoViewRequester(errorMessageRequest)
            .padding(top = AppTheme.spacing.medium)
            .fillMaxWidth()
            .clip(AppTheme.roundedCornerShape.small)
            .background(AppTheme.extendedColors.error.copy(alpha = 0.1f))
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = AppTheme.extendedColors.error,
        )

        Text(
            text = message,
            modifier = Modifier.padding(start = AppTheme.spacing.medium),
            color = AppTheme.extendedColors.error,
            style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
    // Scroll the message into view while the keyboard is open
    LaunchedEffect(key1 = keyboard, block = {
        if (keyboard > 0) {
            // The effect restarts whenever the inset value changes and cancels the previous run.
            // For example, as the keyboard slides in through 0, 300 and 800 px, the scroll request
            // is repeated at 300 and at 800. When the inset drops back to 0, the effect restarts
            // but asks for nothing.
            errorMessageRequest.bringIntoView()
        }
    })
}

/**
 * Green-tinted counterpart of ErrorSupportingText. It uses the success colour, bodySmall text and
 * medium rather than small vertical padding, and the same keyboard-driven scroll request.
 */
@Composable
fun SuccessSupportingText(message: String, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val keyboard = WindowInsets.ime.getBottom(density)
    val errorMessageRequest = remember { BringIntoViewRequester() }
    Row(
        modifier = modifier
            .bringIntoViewRequester(errorMessageRequest)
            .padding(top = AppTheme.spacing.medium)
            .fillMaxWidth()
            .clip(AppTheme.roundedCornerShape.small)
            .background(AppTheme.extendedColors.success.copy(alpha = 0.1f))
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {

        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = AppTheme.extendedColors.success
        )

        Text(
            text = message,
            modifier = Modifier.padding(start = AppTheme.spacing.medium),
            color = AppTheme.extendedColors.success,
            style = AppTheme.typography.bodySmall
        )
    }
    // Scroll the message into view while the keyboard is open
    LaunchedEffect(key1 = keyboard, block = {
        if (keyboard > 0) {
            // Runs only while the IME inset is above 0. Every change in inset height starts a
            // fresh request, as in ErrorSupportingText.
            errorMessageRequest.bringIntoView()
        }
    })
}

/**
 * Builds the colour set used as the default by every field here. It is composable because it is
 * called from default parameter values and reads theme values during composition. Roles not listed
 * keep the TextFieldDefaults values. The container is transparent when unfocused and uses
 * fieldBackground when focused or in error. The border uses labelColor when focused and
 * borderColor otherwise, including in the error state.
 */
@Composable
private fun getDefaultAyatTextFieldColor(): TextFieldColors {
    return TextFieldDefaults.colors(
        errorTextColor = AppTheme.extendedColors.textColor,
        focusedContainerColor = AppTheme.extendedColors.fieldBackground,
        unfocusedContainerColor = Color.Transparent,
        errorContainerColor = AppTheme.extendedColors.fieldBackground,
        errorCursorColor = AppTheme.extendedColors.textColor,
        focusedIndicatorColor = AppTheme.extendedColors.labelColor,
        unfocusedIndicatorColor = AppTheme.extendedColors.borderColor,
        errorIndicatorColor = AppTheme.extendedColors.borderColor,
        errorLeadingIconColor = AppTheme.extendedColors.labelColor,
        errorTrailingIconColor = AppTheme.extendedColors.labelColor,
        errorPlaceholderColor = AppTheme.extendedColors.fieldBackground,
    )
}
