/*
 * Shows modal dialogs in Compose: a loading dialog and a confirm dialog, each placing a themed
 * card inside AyatDialog. Both cards use the same shape, container color, column padding and
 * spacing, so a layout change to one usually belongs in the other too. The caller owns visibility
 * and must stop composing a dialog to close it.
 */
package bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.icons.AyatFrameButton
import app.ui.AyatTextView
import progress.AyatCircularProgress

@Composable
fun AyatDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Dialog only reports dismiss requests such as a back press or an outside tap. It stays on
    // screen while this composable remains in composition, so onDismiss must change the caller's
    // state to hide it.
    Dialog(onDismissRequest = onDismiss) {
        content()
    }
}
@Composable
fun AyatLoadingDialog(
    message: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = { },
    messageStyle: TextStyle = AppTheme.typography.labelMedium.copy(
        color = AppTheme.extendedColors.F,
        fontSize = 20.sp
    )
) {
    AyatDialog(onDismiss = onDismiss) {
        val shape = AppTheme.roundedCornerShape.d
        Card(
            modifier = modifier.clip(shape).fillMaxWidth(),
            colors = CardDefaults.cardColors().copy(
                containerColor = AppTheme.extendedColors.H
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.e),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.c),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The progress value is constant, and nothing here updates it while the dialog is
                // shown.
                AyatCircularProgress(
                    modifier = Modifier.padding(AppTheme.spacing.d).size(75.dp),
                    progress = 50f
                )
                AyatTextView(message, style = messageStyle)
            }
        }

    }
}
@Composable
fun AyatConfirmDialog(
    title: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    message: String = "",
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { },
    titleStyle: TextStyle = AppTheme.typography.labelMedium.copy(
        color = AppTheme.extendedColors.F,
        fontSize = 20.sp
    ),
    messageStyle: TextStyle = AppTheme.typography.bodyMedium.copy(
        color = AppTheme.extendedColors.F,
        fontSize = 16.sp
    )
) {
    AyatDialog(onDismiss = onDismiss) {
        val shape = AppTheme.roundedCornerShape.d
        Card(
            modifier = modifier.clip(shape).fillMaxWidth(),
            colors = CardDefaults.cardColors().copy(
                containerColor = AppTheme.extendedColors.H
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.e),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.c),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AyatTextView(title, style = titleStyle)
                // With the default empty message, the text is still composed, so it keeps its slot
                // and the spacedBy gaps around it.
                AyatTextView(message, style = messageStyle)
                // onConfirm does not close the dialog by itself, so the caller must also hide it,
                // for example in the same callback.
                AyatFrameButton(
                    buttonText, onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing.c).height(56.dp)
                )
            }
        }

    }
}
