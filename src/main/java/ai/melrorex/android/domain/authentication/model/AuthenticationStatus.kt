/*
 * Lists three authentication states, with ANONYMOUS kept separate from UNAUTHENTICATED.
 */
package ai.melrorex.android.domain.authentication.model

enum class AuthenticationStatus {
    AUTHENTICATED,
    UNAUTHENTICATED,
    ANONYMOUS
}
