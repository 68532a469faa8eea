/*
 * Fetches the reciter list and pairs it with the currently selected reciter id in one
 * RecitationListModel. A null list becomes an empty persistent list. Missing avatars and titles
 * become empty text, and missing ids go through orZero.
 */
package recitation

import app.quran.listening.core.common.network.ApiResponse
import app.quran.listening.core.common.network.mapper
import app.quran.listening.domain.setting.model.RecitationItemModel
import app.quran.listening.domain.setting.model.RecitationListModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.first
import listeningsetting.RecitationRepository
import rennotia.orZero

/**
 * The reciters offered by the server, with the one chosen now.
 */
class RecitationListUseCase @Inject constructor(
    private val repository: RecitationRepository,
    private val recitationUseCase: RecitationUseCase,
) {
    /**
     * selectedId takes the first value of the stored-id flow inside the mapper, so this call also
     * suspends until that flow emits once.
     */
    suspend fun execute(): ApiResponse<RecitationListModel> =
        repository.getRecitationList().mapper { list ->
            RecitationListModel(
                recitations = list.orEmpty().map {
                    RecitationItemModel(
                        avatar = it.avatar.orEmpty(),
                        recitationId = it.recitationId.orZero(),
                        title = it.title.orEmpty()
                    )
                }.toPersistentList(),
                selectedId = recitationUseCase.execute().first()
            )
        }
}
