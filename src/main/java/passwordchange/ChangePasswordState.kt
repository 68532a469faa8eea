/*
 * Defines the two outcomes of a password change as singleton states that are also ActionEvent
 * values, each printing its own fixed name.
 */
package passwordchange

import analytics.ActionEvent

sealed class ChangePasswordState : ActionEvent() {

    data object ChangePasswordSuccessFully : ChangePasswordState() {
        override fun toString(): String {
            return "ChangePasswordSuccessFully"
        }
    }


    data object ConnectionError : ChangePasswordState() {
        override fun toString(): String {
            return "ConnectionError"
        }
    }
}
