/*
 * Turns a finished Stripe intent and an exit code into a failure string for the user, or null when
 * no message applies. A timeout exit code is checked first. Otherwise only intents that are not a
 * card 3DS2 flow and still need a payment method or an action are examined, and payment and setup
 * intents each read their own last error.
 */
package ef

import Qe.StripeErrorMessages
import android.content.Context
import com.stripe.android.R
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

/**
 * Resolves the failure message for a payment intent or setup intent.
 */
internal class FailureMessageResolver(
    private val context: Context,
) {
    /**
     * The exit code is checked before the intent, so exit code 4 gives the timed-out text whatever
     * the intent's status.
     */
    fun getFailureMessage(
        intent: StripeIntent,
        exitCode: Int,
    ): String? {
        // Branches are tried from top to bottom, and the first match decides the result.
        return when {
            // exit code 4 means the flow timed out
            exitCode == 4 -> context.resources.getString(
                R.string.stripe_failure_reason_timed_out
            )
            // A card whose next action is 3DS2 SDK data goes to the else branch and returns null;
            // for example, such an intent with exit code 0 gives no message.
            intent.paymentMethod?.type != PaymentMethod.Type.Card ||
                intent.nextActionData !is StripeIntent.NextActionData.SdkData.Use3DS2 -> {
                // Any other status, such as succeeded or canceled, returns null from the else
                // branch below.
                if (intent.status == StripeIntent.Status.RequiresPaymentMethod ||
                    intent.status == StripeIntent.Status.RequiresAction) {
                    // Payment and setup intents keep their errors in different fields, so each
                    // type is read in its own branch.
                    when (intent) {
                        is PaymentIntent -> {
                            // A null method or null type counts as not a voucher because the test
                            // is != true. A voucher in RequiresAction falls through to the error
                            // checks.
                            if (intent.status == StripeIntent.Status.RequiresAction &&
                                (intent.paymentMethod == null ||
                                    intent.paymentMethod?.type?.isVoucher != true)
                            ) {
                                // missing payment method or not a voucher
                                context.resources.getString(R.string.stripe_failure_reason_authentication)
                            } else if (intent.lastPaymentError?.code
                                == "payment_intent_authentication_failure"
                            ) {
                                // This gives the same text as the branch above, but the match is
                                // on the server error code instead of the status.
                                context.resources.getString(R.string.stripe_failure_reason_authentication)
                            } else if (intent
                                    .lastPaymentError
                                    ?.type == PaymentIntent.Error.Type.CardError
                            ) {
                                // card error: use the localized or the returned message
                                intent.lastPaymentError!!
                                    .copy(
                                        message = if (StripeErrorMessages.useLocalized()) {
                                            // When localized messages are on, the text comes from
                                            // the error code and the server's message is ignored.
                                            StripeErrorMessages.localizedMessage(
                                                context,
                                                intent.lastPaymentError!!.code
                                            )
                                        } else {
                                            // Otherwise the server message is used, and the
                                            // localized text from the code only when that message
                                            // is null. copy only carries the chosen text out
                                            // through .message.
                                            intent.lastPaymentError!!.message
                                                ?: StripeErrorMessages.localizedMessage(
                                                    context,
                                                    intent.lastPaymentError!!.code
                                                )
                                        }
                                    ).message
                            } else {
                                // Unknown payment intent error
                                null
                            }
                        }
                        is SetupIntent -> {
                            // Setup intents have no status check of their own and start from the
                            // error code.
                            if (intent.lastSetupError?.code ==
                                "setup_intent_authentication_failure"
                            ) {
                                context.resources.getString(R.string.stripe_failure_reason_authentication)
                            } else if (intent
                                    .lastSetupError
                                    ?.type == SetupIntent.Error.Type.CardError
                            ) {
                                // card error: use the localized or the returned message
                                intent.lastSetupError!!
                                    .copy(
                                        message = if (StripeErrorMessages.useLocalized()) {
                                            // This follows the same localized rule as the payment
                                            // intent branch.
                                            StripeErrorMessages.localizedMessage(
                                                context,
                                                intent.lastSetupError!!.code
                                            )
                                        } else {
                                            // This uses the server message first, with the
                                            // code-based text as the fallback.
                                            intent.lastSetupError!!.message
                                                ?: StripeErrorMessages.localizedMessage(
                                                    context,
                                                    intent.lastSetupError!!.code
                                                )
                                        }
                                    ).message
                            } else {
                                // Unknown setup intent error
                                null
                            }
                        }
                    }
                } else {
                    // Statuses other than RequiresPaymentMethod and RequiresAction produce no
                    // message.
                    null
                }
            }
            else -> null
        }
    }
}
