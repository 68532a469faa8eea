package deeplink

/**
 * The app's deep links (ayatai://...): [route] is the navigation uri pattern a route registers,
 * [pattern] the regular expression DeepLinkHandler matches an incoming link against.
 */
enum class AppRoute(
    val route: String,
    val typeId: Int = 0,
    val requiresLogin: Boolean = false,
    val clearBackStack: Boolean = false,
    val launchSingleTop: Boolean = false,
) {
    LEARNING_PATH("ayatai://learning-path", clearBackStack = true, launchSingleTop = true),
    DAILY_STREAK("ayatai://daily-streak", launchSingleTop = true),
    TASK("ayatai://task"),
    LEADER_BOARD("ayatai://leaderboard", launchSingleTop = true),
    PROFILE("ayatai://profile", launchSingleTop = true),
    EDIT_PROFILE("ayatai://edit-profile", requiresLogin = true),
    CHANGE_PASSWORD("ayatai://change-password?email={email}&code={code}"),
    /** A link that opens outside the app; it comes with DEEPLINK_TYPE_ID 3 and no route. */
    EXTERNAL_LINK("", typeId = 3);

    /** The link without its query, any {argument} matching one path segment, any query after. */
    val pattern: String
        get() = "^" + route.substringBefore("?").split(Regex("\\{[^}]*\\}")).joinToString("[^/?]+") { Regex.escape(it) } +
            "(/[^?]*)?(\\?.*)?$"

    companion object {
        /** The routes a link can be matched against. */
        val routes: List<AppRoute> = entries.filter { it != EXTERNAL_LINK }
    }
}
