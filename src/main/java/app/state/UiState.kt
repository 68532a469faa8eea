package app.state

/**
 * 定义UI渲染的状态机。
 *
 *@ClassName UiState
 *
 */
sealed class UiState<out T>(@JvmField val value: T?, val message: String? = null, val code: Int = 0, val flag:Boolean = false, val tag:String? = null) {
    /** The same value under the name that most screens read. */
    @JvmField val data: T? = value

    class Idle<T>(value: T?) : UiState<T>(value)
    class Loading<T>(value: T?) : UiState<T>(value)
    class Success<T>(value: T?) : UiState<T>(value)
    /**
     * Only Error fills message, code, flag and tag; tag comes first here but last in the base.
     */
    class Error<T>(tag: String?, message: String?, value: T?,code: Int, flag: Boolean) : UiState<T>(value,message,code,flag, tag)

}
