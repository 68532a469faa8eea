/*
 * Turns a stored string into a user state kind, with INTRO as the fallback.
 */
package ai.melrorex.android.domain.userInfo.model

enum class UserStateType(val value: String) {
    INTRO("intro"),
    LEARNING_PATH("learning_path");

    companion object {
        fun getTypeByValue(value: String): UserStateType {
            // Any unmatched value, such as "LEARNING_PATH" in upper case, resolves to INTRO rather
            // than throwing.
            return entries.firstOrNull { it.value == value } ?: entries.first { it == INTRO  }
        }
    }
}
