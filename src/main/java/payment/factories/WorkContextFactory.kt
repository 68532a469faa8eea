/*
 * Each get builds a new DragLambda from the constant 18, a freshly resolved context and the work
 * coroutine context.
 */
package payment.factories

import android.content.Context
import common.DragLambda
import di.Factory
import kotlin.coroutines.CoroutineContext

internal class WorkContextFactory(
    private val contextProvider: Factory<Context>,
    private val workContextProvider: Factory<CoroutineContext>,
) : Factory<DragLambda> {
    override fun get(): DragLambda = DragLambda(18, contextProvider.get(), workContextProvider.get())
}
