package intropage

import ai.melrorex.android.common.model.MetaDataDTO

/**
 * What the listening intro sheet shows: a title, an HTML message and an image.
 */
data class IntroPageInfo(
    val title: String = "",
    val message: String = "",
    val imageUrl: String = "",
)

/**
 * The intro sheet's content from the config pages: the page of type "quran_intro" (else the first
 * page), missing texts empty.
 */
fun MetaDataDTO.flat(): IntroPageInfo {
    val page = pages.orEmpty().let { list -> list.firstOrNull { it.type == "quran_intro" } ?: list.firstOrNull() }
    return IntroPageInfo(
        title = page?.title.orEmpty(),
        message = page?.desc.orEmpty(),
        imageUrl = page?.image.orEmpty(),
    )
}
