/*
 * Holds one composable lambda that stacks an HTML text view above a stroked text label in a column
 * aligned to the top start.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object AyatTextViewSingletons {
    val lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inline HTML centers its block and colors the lesson count through a span style.
            AyatHtmlTextView(
                html = """<div style="text-align: center;">
    Finish <span style="color: #F0A53F">1 lesson</span> to start <p>competing on Leaderboards!</p>
</div>"""
            )
            AyatStrokeText(text = "20")
        }
    }
}
