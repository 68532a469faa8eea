package designsystem.textfield

import ai.melrorex.android.core.designsystem.R
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.AyatTextView

/**
 * Parts of AyatBaseTextField's decoration: the label shown as placeholder, the outlined container
 * (border [topPadding] thick while focused, [horizontalPadding] otherwise) and the eye icon of the
 * password field.
 */
@Composable
internal fun LabelText(label: String, style: TextStyle) {
    AyatTextView(text = label, modifier = Modifier.fillMaxWidth(), style = style)
}

@Composable
internal fun TextFieldContainer(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    topPadding: Dp,
    horizontalPadding: Dp,
    shape: Shape,
) {
    OutlinedTextFieldDefaults.Container(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape,
        focusedBorderThickness = topPadding,
        unfocusedBorderThickness = horizontalPadding,
    )
}

/** Shows "hide password" while the password is visible and "show password" otherwise. */
@Composable
internal fun VisibilityToggleIcon(isPasswordVisible: State<Boolean>) {
    Icon(
        painter = painterResource(
            if (isPasswordVisible.value) R.drawable.ic_hide_password else R.drawable.ic_show_password
        ),
        contentDescription = null,
    )
}
