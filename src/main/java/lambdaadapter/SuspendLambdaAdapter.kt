package lambdaadapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Lets Kotlin code pass a compiled one-argument suspend lambda (a Java `SuspendLambda` of arity 2,
 * built with a null completion) where a `suspend (I) -> O` is expected.
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> Function2<*, *, *>.asSuspend(): suspend (I) -> O {
    val lambda = this as Function2<I, Continuation<O>, Any?>
    return { input -> suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(input, continuation) } }
}

/**
 * The same for a compiled suspend lambda of no argument (a `SuspendLambda` of arity 1).
 */
@Suppress("UNCHECKED_CAST")
fun <O> Function1<*, *>.asSuspend0(): suspend () -> O {
    val lambda = this as Function1<Continuation<O>, Any?>
    return { suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(continuation) } }
}
