/*
 * Five plain option states, with no string value and no parser.
 */
package ai.melrorex.android.domain.task.model

enum class OptionStateType {
    NOT_SELECTED, SELECTED, DISABLED, CORRECT, INCORRECT
}
