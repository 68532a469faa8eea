/*
 * FAQ entry pairing a question with its answer; either may be null.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep

@Keep
data class FaqDTO(
    val answer: String?,
    val question: String?,
)
