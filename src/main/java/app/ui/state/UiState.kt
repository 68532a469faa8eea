/*
 * Models a screen's load state as four subclasses that share an optional value. Only ErrorState
 * sets message, code and retryable; otherwise they are null, 0 and false.
 */
package app.ui.state

sealed class UiState<out T>(
    val value: T?,
    val message: String? = null,
    val code: Int = 0,
    val retryable: Boolean = false,
) {
    class IdleState<out T>(value: T?) : UiState<T>(value)
    class LoadingState<out T>(value: T?) : UiState<T>(value)
    class SuccessState<out T>(value: T?) : UiState<T>(value)
    class ErrorState<out T>(
        message: String?, value: T?, code: Int, retryable: Boolean,
    ) : UiState<T>(value, message, code, retryable)
}
