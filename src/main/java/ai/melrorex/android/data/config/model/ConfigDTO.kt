/*
 * Root config payload that Gson maps from snake_case keys. Every section is nullable, so a missing
 * key leaves that section null.
 */
package ai.melrorex.android.data.config.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigDTO(
    @SerializedName("base_url")
    val baseUrl: BaseUrlDTO?,
    @SerializedName("force_update")
    val forceUpdate: InAppUpdateUpdateDTO?,
    @SerializedName("optional_update")
    val optionalUpdate: InAppUpdateUpdateDTO?,
    @SerializedName("sentry")
    val sentry: SentryDTO?
)
