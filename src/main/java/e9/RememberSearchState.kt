package e9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The search form's state, kept across recompositions.
 */
@Composable
fun rememberLanraRexSearchState(): SearchFormState = remember { SearchFormState() }
