/*
 * Converts search item DTOs into an immutable list of domain search items, one for each input and
 * in input order.
 */
package search

import app.quran.listening.data.search.model.SearchItemDTO
import app.quran.listening.domain.common.model.SearchItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import util.getIdFromUrl
import javax.inject.Inject

class SearchItemMapper @Inject constructor() {

    /**
     * Null text fields become empty strings, ids pass through getIdFromUrl, and desc is stored as
     * ayah; an empty input gives an empty list.
     */
    fun mapToSearchItems(items: List<SearchItemDTO>): PersistentList<SearchItem> {
        return items.map { searchItem ->
            SearchItem(
                verseId = searchItem.verseId.getIdFromUrl(),
                surahId = searchItem.surahId.getIdFromUrl(),
                page = searchItem.page.orEmpty(),
                title = searchItem.title.orEmpty(),
                subTitle = searchItem.subtitle.orEmpty(),
                ayah = searchItem.desc.orEmpty()
            )
        }.toPersistentList()
    }

}
