package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import errors.T_2
import rj.resumeCancellableWith

/**
 * Starts [block] with the given [receiver] in a cancellable way; a failure while starting
 * is reported to [completion] and rethrown.
 */
internal fun <R, T> startCoroutineCancellableWithReceiver(
    completion: Continuation<T>,
    block: suspend R.() -> T,
    receiver: R,
) {
    try {
        // Intercepting before the first resume sends the start through the context's dispatcher
        // instead of running it on the calling thread.
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(e, completion)
    }
}

/**
 * Starts this suspending function in a cancellable way; a failure while starting
 * is reported to [completion] and rethrown.
 */
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(e, completion)
    }
}

/**
 * This always resumes completion with the failure and then throws, so both the completion and the
 * caller see it.
 */
internal fun resumeWithException(
    e: Throwable,
    completion: Continuation<*>,
): Nothing {
    // Unwrap the wrapped cause before reporting it
    val exception = if (e is T_2) e.a else e
    // Completion is resumed before the throw, so it still gets the failure if the caller swallows
    // the exception.
    completion.resumeWith(Result.failure(exception))
    throw exception
}
