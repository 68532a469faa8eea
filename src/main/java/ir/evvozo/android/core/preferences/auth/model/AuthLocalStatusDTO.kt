/*
 * Lists three authentication states: authenticated, unauthenticated and anonymous.
 */
package ir.evvozo.android.core.preferences.auth.model

enum class AuthLocalStatusDTO {
	AUTHENTICATED,
	UNAUTHENTICATED,
	ANONYMOUS,
}
