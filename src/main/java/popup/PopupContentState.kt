/*
 * Holds the rows of a popup menu as a snapshot-state list of composables, so any composable
 * reading contents recomposes when rows are added. Rows are added either by addPopup or by the
 * item extension, and both append to contents. Each row's click runs the caller's action first and
 * then onDismiss, so the popup closes after every choice.
 */
package popup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The entries of a ListeningPopup, built by its popupContent block: each [addPopup] adds one row
 * (icon and label) that runs its onClick and then [onDismiss], which closes the popup.
 */
class PopupContentState(val onDismiss: () -> Unit) {
    /**
     * Rows are drawn in the order they were added, and this class never removes one.
     */
    val contents = mutableStateListOf<@Composable () -> Unit>()

    /**
     * This takes resource ids rather than resolved text and painters. String and painter lookups
     * need a composition, so they happen only when the row is drawn.
     */
    fun addPopup(
        @StringRes textId: Int,
        @DrawableRes iconId: Int,
        textStyle: TextStyle,
        highlightColor: Color,
        backgroundColor: Color,
        borderColor: Color,
        iconColor: Color,
        onClick: () -> Unit,
    ) {
        contents.add {
            val shape = RoundedCornerShape(8.dp)
            // Clip comes before background and clickable so that the ripple stays inside the 8 dp
            // rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(backgroundColor, shape)
                    .border(1.dp, borderColor, shape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = highlightColor),
                    ) {
                        // The caller's action runs before the dismissal, so it has already run by
                        // the time the popup starts closing.
                        onClick()
                        onDismiss()
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The content description is null because the label beside the icon carries the
                // meaning.
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor,
                )
                Text(text = stringResource(textId), style = textStyle)
            }
        }
    }
}
