/*
 * Fetches one surah's ayahs through ApiCallExecutor, for use as an async block.
 */
package listening

import apicall.ApiCallExecutor
import app.quran.listening.domain.lanrarex.model.quran.Ayah
import app.quran.listening.domain.lanrarex.model.quran.Surah
import kotlinx.coroutines.CoroutineScope

class SurahLoadingLambda(val viewModel: LanraRexViewModel, val position: Int, val surah: Surah) : suspend (CoroutineScope) -> jj.c_2<Ayah> {
    override suspend fun invoke(scope: CoroutineScope): jj.c_2<Ayah> {
        // The scope argument is unused, and position and surah are passed on to LoadAyahsLambda.
        return ApiCallExecutor.execute(LoadAyahsLambda(viewModel, position, surah))
    }
}
