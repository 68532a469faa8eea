/*
 * Either a custom integer size or no resize at all, and NoResize prints as "None".
 */
package app.designsystem.components

sealed class ResizeOption {
    data class CustomResize(val size: Int) : ResizeOption()
    data object NoResize : ResizeOption() {
        override fun toString(): String {
            return "None"
        }
    }
}
