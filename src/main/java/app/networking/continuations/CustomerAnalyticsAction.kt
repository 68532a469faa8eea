/*
 * Maps eventIndex to one of three customer analytics events, builds a request with
 * PaymentAnalyticsRequestFactory.c using the stored product usage tokens, and passes it to method
 * a of requestFactory.e, cast to fe.l_2.
 */
package app.networking.continuations

import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory

// Fires the customer analytics event selected by eventIndex.
class CustomerAnalyticsAction(
    val requestFactory: com.stripe.android.networking.a_2,
    val productUsageTokens: Set<String>,
    val eventIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // Index 0 and 1 select the retrieve events; every other value, including negatives, falls
        // through to detach payment method.
        val event = when (eventIndex) {
            0 -> PaymentAnalyticsEvent.CustomerRetrieve
            1 -> PaymentAnalyticsEvent.CustomerRetrievePaymentMethods
            else -> PaymentAnalyticsEvent.CustomerDetachPaymentMethod
        }
        val request = PaymentAnalyticsRequestFactory.c(
            requestFactory.g,
            event,
            productUsageTokens, null, null, null, 60
        )
        (requestFactory.e as fe.l_2).a(request)
    }
}
