/*
 * Gson maps the JSON "pages" and "avatars" arrays into this holder, and either list is null when
 * its key is absent.
 */
package ai.melrorex.android.data.authentication.model

import ai.melrorex.android.common.model.PageInfoDTO
import com.google.gson.annotations.SerializedName

data class AuthConfigDTO(
    @SerializedName("pages") val pages: List<PageInfoDTO>?,
    @SerializedName("avatars") val avatars: List<String>?
)
