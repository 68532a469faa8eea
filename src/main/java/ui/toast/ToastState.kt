/*
 * Toast event sent as an ActionEvent, holding the message, title, icon and duration to show.
 */
package ui.toast

import analytics.ActionEvent

sealed class ToastState : ActionEvent() {
    data class ShowToast(val message: String,
                         val duration: Long,
                         val icon: String,
                         val title: String) :
        ToastState()
}
