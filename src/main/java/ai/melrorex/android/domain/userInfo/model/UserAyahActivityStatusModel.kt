/*
 * Carries a single integer, listenedCount, as an immutable value with generated equality and copy.
 */
package ai.melrorex.android.domain.userInfo.model

data class UserAyahActivityStatusModel(
    val listenedCount: Int
)
