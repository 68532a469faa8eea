/*
 * Update prompt shape shared by ConfigDTO's forced and optional update entries.
 */
package ai.melrorex.android.data.config.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * enable is a non-null Boolean, so a missing key leaves it false.
 */
@Keep
data class InAppUpdateUpdateDTO(
    @SerializedName("description")
    val description: String?,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?
)
