/*
 * Heading for a result section that pairs its title with a count kept as text.
 */
package app.quran.listening.domain.common.model

data class SearchSeparator(
    val title: String,
    val count: String
)
