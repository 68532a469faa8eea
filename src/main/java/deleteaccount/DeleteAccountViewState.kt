package deleteaccount

/**
 * The delete-account screen: the config's message, the word the user must type to enable the
 * button, and whether the last-chance sheet is open.
 */
data class DeleteAccountViewState(
    val message: String = "",
    val confirmWord: String = "",
    val isConfirmDialogVisible: Boolean = false,
)
