package ai.melrorex.android.domain.common.model

/**
 * Kind of a server-defined page (config meta_data pages), as the server spells it.
 */
enum class PageType(val key: String) {
    WELCOME("welcome"),
    ONBOARDING_INTRO("onboarding_intro"),
    PREPARING_LESSON("preparing_lesson"),
    ANONYMOUS_PROFILE("anonymous_profile"),
    DELETE_ACCOUNT("delete_account"),
    LOGIN_PROMOTE("login_promote"),
    LOGIN_SUCCESS("login_success"),
    INVITE_FRIEND("invite_friend"),
    UNKNOWN("unknown");

    companion object {
        fun fromKey(key: String?): PageType = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
