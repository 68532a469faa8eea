/*
 * Chooses one of two text views for task text and passes the same text, style, modifier and line
 * limits to whichever one is used. A preview shows a sample question rendered inside the app
 * theme.
 */
package feature.task.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.ui.AyatQuranTextView
import app.ui.AyatTextView

@Preview(showBackground = true)
@Composable
private fun QuestionTitlePreview() {
    AyatTheme {
        // Setting singleLine to false selects the regular text view. With the default maxLines,
        // the title can wrap across any number of lines.
        TaskTextView(
            text = "في أي حروف تظهر ميم متطرفة؟",
            textStyle = MelrorexTheme.typography.headlineSmall,
            singleLine = false,
        )
    }
}

/** Renders [text] with the Quran text view when [singleLine] is set, otherwise with the regular text view. */
@Composable
fun TaskTextView(
    text: String,
    textStyle: TextStyle,
    singleLine: Boolean,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // The flag only picks the view. Line limits still come from maxLines and minLines, which
    // default to unlimited and 1, so a true value does not by itself hold the text to one line.
    if (singleLine) {
        AyatQuranTextView(
            text = text,
            modifier = modifier,
            style = textStyle,
            maxLines = maxLines,
            minLines = minLines,
        )
    } else {
        AyatTextView(
            text = text,
            modifier = modifier,
            style = textStyle,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}
