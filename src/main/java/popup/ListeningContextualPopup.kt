package popup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import components.ListeningPopup

/**
 * A popup menu anchored to [anchor]: [menuItems] adds its rows with [item]; the popup opens at
 * [offset] while [showPopup] is set (the favourite ayahs card's more-menu).
 */
@Composable
fun ListeningContextualPopup(
    showPopup: Boolean,
    popupBackgroundColor: Color,
    popupBorderColor: Color,
    onDismissRequest: () -> Unit,
    menuItems: PopupContentState.() -> Unit,
    offset: IntOffset,
    anchor: @Composable () -> Unit,
) {
    anchor()
    ListeningPopup(
        show = showPopup,
        borderColor = popupBorderColor,
        containerColor = popupBackgroundColor,
        onDismiss = onDismissRequest,
        offset = offset,
        popupContent = menuItems,
    )
}

/**
 * Adds one row of a popup menu.
 */
fun PopupContentState.item(content: @Composable PopupContentState.() -> Unit) {
    contents.add { content() }
}

/**
 * A text row of a popup menu; a tap runs [onClick] and closes the menu.
 */
@Composable
fun PopupContentState.ListeningOverflowDropDownItem(
    label: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
    contentColor: Color,
) {
    Text(
        text = label,
        style = textStyle.copy(color = contentColor),
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
                onDismiss()
            }
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
