/*
 * Immutable holder of four strings, compared and copied by data-class rules.
 */
package createaccount

data class CreateAccountSuccessState(
    val bubble: String = "",
    val image: String = "",
    val title: String = "",
    val description: String = ""
)
