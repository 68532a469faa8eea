/*
 * Creates a PaymentSheetRepository from the starter arguments, an app context and a work coroutine
 * context. get resolves both providers on every call and forwards to the companion function.
 * Through @JvmStatic, Java code can also call that function as a static method without a factory.
 */
package payment.factories

import android.content.Context
import di.Factory
import kotlin.coroutines.CoroutineContext
import sheet.PaymentSheetRepository

internal class ArgsBasedFactory(
    private val starterArgsHolder: StarterArgsHolder,
    private val contextProvider: Factory<Context>,
    private val workContextProvider: Factory<CoroutineContext>,
) : Factory<PaymentSheetRepository> {
    override fun get(): PaymentSheetRepository = providePaymentSheetRepository(
        starterArgsHolder,
        contextProvider.get(),
        workContextProvider.get(),
    )

    companion object {
        @JvmStatic
        fun providePaymentSheetRepository(
            starterArgsHolder: StarterArgsHolder,
            appContext: Context,
            workContext: CoroutineContext,
        ): PaymentSheetRepository {
            // The second argument comes from starterArgs.b.b?.a, so it is null whenever the inner
            // b is null, while starterArgs and its b must be non-null.
            return PaymentSheetRepository(
                appContext,
                starterArgsHolder.starterArgs.b.b?.a,
                workContext,
            )
        }
    }
}
