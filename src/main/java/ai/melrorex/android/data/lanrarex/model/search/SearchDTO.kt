/*
 * Gson model for one page of search results with its paging fields; any field is null when the
 * JSON omits it.
 */
package ai.melrorex.android.data.lanrarex.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchDTO(
    val items: List<SearchItemDTO>?,
    @SerializedName("next_page")
    val nextPage: String?,
    @SerializedName("page_or_count")
    val pageOrCount: String?,
    @SerializedName("prev_page")
    val prevPage: String?,
    val title: String?
)
