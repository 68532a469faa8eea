/*
 * Stores a scaffold content lambda that shows only a loading spinner, kept in an object so the
 * same lambda instance is reused.
 */
package renranor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import progress.AyatCircularProgress

object ComposableSingletons {

    /**
     * Inner padding is applied before fillMaxSize, so the centered 40 dp spinner sits in the
     * middle of the area left after the scaffold bars.
     */
    val rennoTiaScaffoldContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading indicator centered in the content area
            AyatCircularProgress(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(40.dp),
                color = MelrorexTheme.colorScheme.primary,
                strokeWidth = 6.dp
            )
        }
    }
}
