/*
 * Shows the multiple-choice screen from the view model's state, but only once that state is a
 * success. It then lays out a grid with a fixed number of columns and sizes each cell from the
 * view state's width fraction and aspect ratio. A tap on an option goes to the view model's
 * onOptionSelected with the tapped choice's id.
 */
package app.task.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AyatTheme
import app.state.onSuccess
import app.quiz.state.MultipleChoiceViewState
import feature.task.components.LazyOptionsGrid

@Composable
fun MultipleChoiceScreen(
    modifier: Modifier = Modifier,
    viewModel: MultipleChoiceViewModel = hiltViewModel(),
) {
    // Any state other than success draws nothing, and collectAsState recomposes the screen on each
    // new state value.
    viewModel.state.collectAsState().value.onSuccess { viewState: MultipleChoiceViewState ->
        with(viewState) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LazyOptionsGrid(
                    columns = GridCells.Fixed(columnCount),
                ) {
                    multipleChoiceOptions(
                        choices = options,
                        itemWidth = cellWidthFraction,
                        itemHeight = cellAspectRatio,
                        onOptionSelected = viewModel::onOptionSelected,
                    )
                }


            }
        }

    }

}

@Preview
@Composable
private fun SelmeZaScreenPreview() {

    // The preview wraps nothing in the theme, so it shows no options.
    AyatTheme { }

}
