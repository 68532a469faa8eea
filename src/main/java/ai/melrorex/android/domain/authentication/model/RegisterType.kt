/*
 * Ties each registration method to a string value, with NONE for anything unmatched.
 */
package ai.melrorex.android.domain.authentication.model

enum class RegisterType(val value: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple"),
    NONE("");

    companion object {
        fun fromValue(value: String): RegisterType {
            // The match is exact and case-sensitive, so "Google" falls back to NONE.
            return entries.find { it.value == value } ?: NONE
        }
    }
}
