package app.constants

/**
 * The terms of service screen: the page's HTML.
 */
data class TermsOfServiceState(
    val content: String = "",
)
