package model

/**
 * The settings screen: whether the user is signed in (which shows the account items and sign
 * out) and whether the sign-out sheet is open.
 */
data class SettingsUiState(
    val isLoggedIn: Boolean = false,
    val showLogoutDialog: Boolean = false,
)
