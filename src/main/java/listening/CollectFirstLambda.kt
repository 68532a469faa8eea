/*
 * Loads one surah for the listening screen: it takes the current recitation id, then hands the
 * surah loader to ViewModelLauncher with an ErrorHandlingLambda and a callback, and the callback
 * fetches the surah's ayahs and starts the page load.
 */
package listening

import androidx.lifecycle.viewModelScope
import app.quran.listening.domain.lanrarex.model.quran.Surah
import app.profile.ui.ProfileActionHandler2
import app.payment.ui.ErrorHandlingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import launcher.ViewModelLauncher
import app.checkout.ui.ComposeLambda

class CollectFirstLambda(
    val viewModel: LanraRexViewModel,
    val isInitialLoad: Boolean,
    val finalPosition: Int,
    val setInitialIndex: (Boolean) -> Unit,
    val ayahFirstChecked: suspend CoroutineScope.() -> Unit,
    val number: Int,
    val ayahLoaded: suspend CoroutineScope.() -> Unit,
    val ayahCount: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the recitation flow emits, then stops collecting, so only the
        // current id is used.
        val recitationId: Int = viewModel.getRecitationUseCase.execute().first()
        val errorHandler = ErrorHandlingLambda(isInitialLoad, viewModel, finalPosition, setInitialIndex, ayahFirstChecked)
        val callback: suspend (Surah) -> Unit = { surah ->
            val deferred = scope.async(block = SurahLoadingLambda(viewModel, finalPosition, surah))
            val ayahList = deferred.await()
            val ayahLambda = ProfileActionHandler2(ayahLoaded, isInitialLoad, 2)
            val fileAccessLambda = ComposeLambda(number, viewModel, ayahLambda)
            viewModel.viewModelScope.launch(block = PageLoadCoroutine(viewModel, ayahList, fileAccessLambda, number))
            if (isInitialLoad) {
                // This runs only on the initial load, and only after the page load coroutine has
                // started on the view model's scope, which outlives this scope.
                setInitialIndex.invoke(false)
            }
        }
        ViewModelLauncher.launch(1, errorHandler, callback, {
            viewModel.getSurahUseCase.loadSurah(ayahCount, recitationId)
        }, scope)
    }
}
