package app.welcome

/**
 * The welcome screen's text and picture, from the config's WELCOME page; empty until it loads.
 */
data class WelcomeViewState(
    val imageUrl: String = "",
    val title: String = "",
    val description: String = "",
)
