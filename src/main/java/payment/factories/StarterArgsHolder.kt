/*
 * Holds the payment sheet contract's starter arguments, which ArgsBasedFactory reads through
 * starterArgs.
 */
package payment.factories

import com.stripe.android.paymentsheet.PaymentSheetContractV2

class StarterArgsHolder(
    val starterArgs: PaymentSheetContractV2.a_2,
)
