package deleteaccount

/**
 * Defaults describe the initial state, with the confirm dialog hidden.
 */
data class DeleteAccountViewState (
    val message:String = "",
    val confirmWord:String = "",
    val isShowingDeleteAccountConfirmDialog:Boolean = false

)
