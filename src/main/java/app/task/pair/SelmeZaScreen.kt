package app.task.pair

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme
import app.state.onSuccess
import feature.task.components.LazyOptionsGrid
import feature.task.components.optionItems

/**
 * Entry point for the Pair Matching task screen.
 * Uses Hilt to inject [SelmeZaViewModel].
 *
 * @param modifier modifier applied to the root column
 * @param viewModel injected by Hilt via [androidx.hilt.navigation.compose.hiltViewModel]
 */
@Composable
fun SelmeZaScreen(
    modifier: Modifier = Modifier,
    viewModel: SelmeZaViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()

    uiState.onSuccess { viewState ->
        Column(modifier = modifier) {
            // OnOptionSelected takes index parity as the column, which matches a row-major layout
            // only when columnCount is 2.
            LazyOptionsGrid(GridCells.Fixed(viewState.columnCount)) {
                optionItems(
                    options = viewState.pairOptions,
                    onOptionSelected = OnOptionSelected(viewModel),
                )
            }
        }
    }
}

@Preview
@Composable
private fun SelmeZaScreenPreview() {
    AyatTheme {
        SelmeZaScreen()
    }
}
