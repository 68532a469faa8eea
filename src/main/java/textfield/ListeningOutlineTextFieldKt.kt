/*
 * Builds Material 3 outlined text fields styled by the listening theme. A private base wraps
 * BasicTextField in the outlined decoration box and container, so the label is drawn as a
 * placeholder rather than a floating label. ListeningOutlineTextField stacks an optional header
 * above that base inside a Column and passes every styling option through. The icon and password
 * variants build on it with an uppercased, padded header and their own keyboard defaults, and the
 * password variant keeps local state that switches between masked and plain text. Colors come from
 * one shared helper built on the theme.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quran.listening.R
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme

/**
 * One interaction source is handed to BasicTextField, DecorationBox and Container, so focus and
 * press changes reach the border and colors. The labelStyle default is computed from style, so a
 * caller who passes only style also changes the placeholder look.
 */
@Composable
private fun ListeningBaseTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  isError: Boolean = false,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  singleLine: Boolean = false,
  style: TextStyle = ListeningTheme.typography.labelLarge.copy(
    color = ListeningTheme.colorScheme.onPrimaryContainer,
    fontSize = 18.sp
  ),
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  label: String = "",
  colors: TextFieldColors = getDefaultListeningTextFieldColor(),
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  shape: Shape = ListeningTheme.roundedCornerShape.textField,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  unfocusedBorderThickness: Dp = 2.dp,
  focusedBorderThickness: Dp = 2.dp,
  interactionSource: MutableInteractionSource? = null,
  labelStyle: TextStyle = style.copy(
    color = ListeningTheme.colorScheme.onPrimaryContainer
  )
) {
  // Keyed on interactionSource, so a caller-supplied source is used as given. When the caller
  // passes none, one MutableInteractionSource is created and kept across recompositions; a fresh
  // source on each pass would lose the focused state.
  val interaction = remember(interactionSource) {
    interactionSource ?: MutableInteractionSource()
  }
  // The cursor takes the theme's onBackground color. The text itself takes its color from style.
  val cursorColor = SolidColor(ListeningTheme.colorScheme.onBackground)
  // BasicTextField handles editing and the keyboard, while decorationBox adds the outlined look.
  // DecorationBox receives the same value, enabled, singleLine and visualTransformation as the
  // field, so it lays out the placeholder and icons around the real text.
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = style,
    keyboardOptions = options,
    keyboardActions = actions,
    singleLine = singleLine,
    maxLines = maxLines,
    minLines = minLines,
    visualTransformation = visualTransformation,
    interactionSource = interaction,
    cursorBrush = cursorColor,
    decorationBox = { innerTextField ->
      OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interaction,
        isError = isError,
        // The label text is shown as the placeholder of the field.
        placeholder = { ListeningTextView(text = label, modifier = Modifier.fillMaxWidth(), style = labelStyle) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        colors = colors,
        container = {
          OutlinedTextFieldDefaults.Container(
            enabled = enabled,
            isError = isError,
            interactionSource = interaction,
            colors = colors,
            shape = shape,
            focusedBorderThickness = focusedBorderThickness,
            unfocusedBorderThickness = unfocusedBorderThickness
          )
        }
      )
    }
  )
}

/**
 * Thin wrapper over ListeningOutlineTextField. It turns the header string into a padded,
 * uppercased text view, so "name" shows as "NAME", and appends fillMaxWidth to the caller's
 * modifier. The header lambda is always passed, so an empty header still adds a padded row. The
 * ImeAction.Next default shows the next-field action on the keyboard.
 */
@Composable
fun ListeningIconTextField(
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  value: String = "",
  header: String = "",
  label: String = "",
  style: TextStyle = ListeningTheme.typography.bodyMedium.copy(
    fontWeight = FontWeight.W700
  ),
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
  actions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = true,
  maxLines: Int = 1,
  isError: Boolean = false
) = ListeningOutlineTextField(
  onValueChange = onValueChange,
  modifier = modifier.fillMaxWidth(),
  value = value,
  label = label,
  header = {
    ListeningTextView(
      text = header.uppercase(),
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = ListeningTheme.spacing.horizontalPadding,
          vertical = ListeningTheme.spacing.verticalPadding
        ),
      style = style,
    )
  },
  leadingIcon = leadingIcon,
  trailingIcon = trailingIcon,
  options = options,
  actions = actions,
  isError = isError,
  singleLine = singleLine,
  maxLines = maxLines
)

/**
 * The caller's modifier sizes the Column, and the field inside always fills the Column's width.
 * The singleLine = true and maxLines = 1 defaults override the base's multi-line defaults. No
 * interaction source is passed down, so the base always creates its own.
 */
@Composable
fun ListeningOutlineTextField(
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  value: String = "",
  label: String = "",
  singleLine: Boolean = true,
  maxLines: Int = 1,
  header: @Composable (() -> Unit)? = null,
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  isError: Boolean = false,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  shape: Shape = ListeningTheme.roundedCornerShape.textField,
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: TextStyle = ListeningTheme.typography.labelLarge.copy(
    color = ListeningTheme.colorScheme.onPrimaryContainer,
    fontSize = 18.sp
  ),
  colors: TextFieldColors = getDefaultListeningTextFieldColor(),
  unfocusedBorderThickness: Dp = 2.dp,
  focusedBorderThickness: Dp = 2.dp,
  labelStyle: TextStyle = style.copy(
    color = ListeningTheme.colorScheme.onPrimaryContainer
  )
) = Column(modifier) {
  // When header is null, nothing is drawn above the field and the Column holds only the text
  // field.
  header?.invoke()

  // This gets a fresh fillMaxWidth modifier instead of the caller's, so padding or size set by the
  // caller applies once, to the Column.
  ListeningBaseTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = Modifier.fillMaxWidth(),
    enabled = enabled,
    readOnly = readOnly,
    isError = isError,
    options = options,
    singleLine = singleLine,
    maxLines = maxLines,
    label = label,
    actions = actions,
    visualTransformation = visualTransformation,
    style = style,
    colors = colors,
    shape = shape,
    unfocusedBorderThickness = unfocusedBorderThickness,
    focusedBorderThickness = focusedBorderThickness,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    prefix = prefix,
    suffix = suffix,
    labelStyle = labelStyle
  )

}

/**
 * Defaults to a password keyboard type with the default IME action. There is no trailingIcon
 * parameter, because the trailing slot holds the visibility toggle.
 */
@Composable
fun ListeningPasswordTextField(
  onValueChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  value: String = "",
  header: String = "",
  label: String = "",
  style: TextStyle = ListeningTheme.typography.bodyMedium.copy(
    fontWeight = FontWeight.W700
  ),
  leadingIcon: @Composable (() -> Unit)? = null,
  isError: Boolean = false,
  colors: TextFieldColors = getDefaultListeningTextFieldColor(),
  options: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Default),
  actions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = true,
  maxLines: Int = 1,
  unfocusedBorderThickness: Dp = 2.dp,
  focusedBorderThickness: Dp = 2.dp
) {
  // Starts as false, so the field opens masked. Flipping it recomposes this function, which
  // switches both the icon and the visual transformation together.
  val showPassword = remember { mutableStateOf(false) }

  ListeningOutlineTextField(
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    value = value,
    label = label,
    header = {
      ListeningTextView(
        text = header.uppercase(),
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            horizontal = ListeningTheme.spacing.horizontalPadding,
            vertical = ListeningTheme.spacing.verticalPadding
          ),
        style = style,
      )
    },
    leadingIcon = leadingIcon,
    trailingIcon = {
      // Toggles whether the password is shown in plain text.
      IconButton(onClick = { showPassword.value = !showPassword.value }) {
        // The drawable follows the current state. After a tap, the state is true, so
        // ic_show_password is drawn while the text is in plain view.
        Icon(
          painter = if (showPassword.value) {
            painterResource(R.drawable.ic_show_password)
          } else {
            painterResource(R.drawable.ic_hide_password)
          },
          contentDescription = ""
        )
      }
    },
    isError = isError,
    colors = colors,
    visualTransformation = if (showPassword.value) {
      // With no transformation, the raw value is shown as typed.
      VisualTransformation.None
    } else {
      // Masks each character in display only; onValueChange still receives the real text.
      PasswordVisualTransformation()
    },
    options = options,
    actions = actions,
    singleLine = singleLine,
    maxLines = maxLines,
    unfocusedBorderThickness = unfocusedBorderThickness,
    focusedBorderThickness = focusedBorderThickness
  )
}

@Composable
private fun getDefaultListeningTextFieldColor(): TextFieldColors {
  val containerColor = ListeningTheme.colorScheme.primaryContainer
  val indicatorColor = ListeningTheme.colorScheme.primary

  // The unfocused and error entries read the same theme colors again instead of the locals, so all
  // three states end up with equal values.
  return TextFieldDefaults.colors(
    focusedContainerColor = containerColor,
    unfocusedContainerColor = ListeningTheme.colorScheme.primaryContainer,
    errorContainerColor = ListeningTheme.colorScheme.primaryContainer,
    focusedIndicatorColor = indicatorColor,
    unfocusedIndicatorColor = ListeningTheme.colorScheme.primary,
    errorIndicatorColor = ListeningTheme.colorScheme.primary,
  )
}
