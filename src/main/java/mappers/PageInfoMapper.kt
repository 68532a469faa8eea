package mappers

import ai.melrorex.android.common.model.PageInfoDTO
import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.common.model.PageType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps the server-defined pages of a response's meta_data to domain pages; a missing field becomes
 * empty (or 0), an unknown type UNKNOWN, and a missing list an empty one.
 */
object PageInfoMapper {
    @JvmStatic
    fun mapPages(pages: List<PageInfoDTO>?): ImmutableList<PageInfo> =
        pages?.map { mapPage(it) }?.toImmutableList() ?: persistentListOf()

    @JvmStatic
    fun mapPage(page: PageInfoDTO): PageInfo = PageInfo(
        desc = page.desc.orEmpty(),
        image = page.image.orEmpty(),
        time = page.time ?: 0,
        title = page.title.orEmpty(),
        bubble = page.bubble.orEmpty(),
        confirmWord = page.confirmWord.orEmpty(),
        titleList = page.titleList.orEmpty(),
        type = PageType.fromKey(page.type),
    )
}
