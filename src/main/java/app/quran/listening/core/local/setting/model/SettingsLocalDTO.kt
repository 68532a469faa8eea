/*
 * Local settings record for kotlinx.serialization; a missing recitationId decodes as 0.
 */
package app.quran.listening.core.local.setting.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SettingsLocalDTO(
    val recitationId: Int = 0
)
