package privacystate

/**
 * The privacy policy screen: the page's HTML.
 */
data class PrivacyPolicyViewState(
    val content: String = "",
)
