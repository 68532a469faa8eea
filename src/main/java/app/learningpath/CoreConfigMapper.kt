package app.learningpath

import ai.melrorex.android.data.learningpath.model.CoreConfigDTO
import ai.melrorex.android.domain.learningpath.model.CoreConfigModel
import kotlinx.collections.immutable.toImmutableList
import rennotia.orZero

/** The type of the config page that describes the move to the next unit. */
const val UNIT_TRANSITION_PAGE_TYPE = "unit_transition"

/**
 * The unit-transition page of the core config, or null when the config has none.
 */
fun CoreConfigDTO.toDomain(): CoreConfigModel? =
    pages?.firstOrNull { it.type == UNIT_TRANSITION_PAGE_TYPE }?.let { page ->
        CoreConfigModel(
            desc = page.desc.orEmpty(),
            image = page.image.orEmpty(),
            time = page.time.orZero(),
            titles = (page.titleList ?: listOfNotNull(page.title)).toImmutableList(),
            type = page.type.orEmpty(),
        )
    }
