/*
 * Posts surahNumber and ayahCount as listening progress and returns the use case's response.
 */
package listening

class PageFetcher(
    private val viewModel: LanraRexViewModel,
    private val surahNumber: Int,
    private val ayahCount: Int,
) {
    suspend operator fun invoke() = viewModel.postQuranProgressStateUseCase.invoke(surahNumber, ayahCount)
}
