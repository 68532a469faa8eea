/*
 * Two stateless navigation events sent as ActionEvent values. Each object counts as equal to any
 * instance of its own type, returns a fixed hash code and prints its own name.
 */
package app.navigation2

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {

    object NavigateBack : NavigationEvent() {
        override fun toString(): String = "NavigateBack"

        override fun hashCode(): Int = -2016958547

        override fun equals(other: Any?): Boolean = other is NavigateBack
    }

    object UpdateUnSuccessful : NavigationEvent() {
        override fun toString(): String = "UpdateUnSuccessful"

        override fun hashCode(): Int = 257589105

        override fun equals(other: Any?): Boolean = other is UpdateUnSuccessful
    }
}
