/*
 * Wraps the Sentry DSN from the config, which is null when the key is absent.
 */
package ai.melrorex.android.data.config.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SentryDTO(
    @SerializedName("dsn")
    val dsn: String?
)
