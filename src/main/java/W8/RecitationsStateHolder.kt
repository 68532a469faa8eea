package W8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

/**
 * State of the reciters screen shared by its top bar, error slot and list: the save and retry
 * actions reach the view model once it is bound, and a save ends with [onNavigateBack].
 */
@Stable
class RecitationsStateHolder {
    var onNavigateBack: () -> Unit = {}
    internal var onSave: () -> Unit = {}
    internal var onRetry: () -> Unit = {}

    fun saveRecitation() = onSave()

    fun retry() = onRetry()
}

@Composable
fun rememberLanraRexRecitationsState(): RecitationsStateHolder = remember { RecitationsStateHolder() }
