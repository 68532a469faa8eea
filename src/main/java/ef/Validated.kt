/*
 * Client secret and flow outcome, with optional source details that default to null or false.
 */
package ef

import com.stripe.android.model.Source

data class Validated(
    val clientSecret: String,
    val flowOutcome: Int,
    val canCancelSource: Boolean = false,
    val sourceId: String? = null,
    val source: Source? = null,
    val stripeAccountId: String? = null,
)
