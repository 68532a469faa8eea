/*
 * Computes checkout results from a CheckoutState, drawing on the owning view model's arguments,
 * save flag, resources and state holder; kind chooses between two computations. Kind 0 turns the
 * state's bank details and the given billing details into a new US bank account payment selection,
 * or returns null when the state has no details. Any other kind returns the state with its mandate
 * text refreshed for a given save choice. It returns the state unchanged when there are no details
 * or no mandate text.
 */
package app.checkout.ui

import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.paymentsheet.R
import com.stripe.android.paymentsheet.model.PaymentSelection

/** Derives bank account payment data from a [CheckoutState], selected by [kind]. */
class PaymentStateLambda(
    val owner: CheckoutViewModel,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both parameters are untyped, so a wrong type for the kind fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val vm = owner
        return when (kind) {
            0 -> {
                val state = p1 as CheckoutState
                val billingDetails = p2 as PaymentMethod.BillingDetails
                // With no details in the state, let is skipped and the result is null.
                state.details?.let { detail ->
                    val customerRequestedSave = when {
                        // Without the checkbox no save request is recorded; with it, the checkbox
                        // value picks reuse or no reuse. For example, showCheckbox true with
                        // saveForFutureUse false gives RequestNoReuse.
                        !vm.args.showCheckbox -> PaymentSelection.CustomerRequestedSave.NoRequest
                        vm.saveForFutureUse.value -> PaymentSelection.CustomerRequestedSave.RequestReuse
                        else -> PaymentSelection.CustomerRequestedSave.RequestNoReuse
                    }
                    val formArguments = vm.args.formArguments
                    // Only DebitsMode and BankAccountMode are handled, and any other result
                    // identifier throws. Both branches resolve redisplay from the setup mode and
                    // the save request, but only the bank account branch carries the billing
                    // details and the session id.
                    val paymentMethodExtraParams = when (detail.resultIdentifier) {
                        is DebitsMode -> PaymentMethodCreateParams.Companion.createInstantDebits(
                            true,
                            setOf("PaymentSheet"),
                            formArguments.redisplayPolicy.resolve(formArguments.setupMode, customerRequestedSave),
                        )

                        is BankAccountMode -> PaymentMethodCreateParams.Companion.create(
                            PaymentMethodCreateParams.USBankAccount(detail.resultIdentifier.sessionId),
                            billingDetails,
                            allowRedisplay = formArguments.redisplayPolicy.resolve(
                                formArguments.setupMode,
                                customerRequestedSave,
                            ),
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Instant debits info exists only for DebitsMode, and its payment method gets
                    // the current billing details copied in.
                    val usBankAccountInstantDebits = (detail.resultIdentifier as? DebitsMode)?.let { debitsMode ->
                        PaymentSelection.New.USBankAccount.InstantDebitsInfo(
                            paymentMethod = debitsMode.paymentMethod.copy(billingDetails = billingDetails),
                            linkMode = vm.args.linkMode,
                        )
                    }
                    // Options exist only for BankAccountMode and carry setupFutureUsage from the
                    // save request, so exactly one of the two values is non-null.
                    val paymentMethodOptionsParams = (detail.resultIdentifier as? BankAccountMode)?.let {
                        PaymentMethodOptionsParams.USBankAccount(customerRequestedSave.setupFutureUsage)
                    }
                    // With last4 the label comes from the card number string resource; without it
                    // the label falls back to four dots.
                    val label = detail.last4?.let { last4 ->
                        vm.resources.getString(R.string.stripe_paymentsheet_payment_method_item_card_number, last4)
                    } ?: "••••"
                    val icon = CardBrandMapper.map(detail.bankName)
                    // The state embedded in the selection is read from the holder now, and it can
                    // differ from the state passed in as p1.
                    val screenState = vm.stateHolder.current.invoke() as CheckoutState
                    PaymentSelection.New.USBankAccount(
                        label,
                        icon,
                        PaymentSelection.New.USBankAccount.Input(
                            name = billingDetails.name.orEmpty(),
                            email = billingDetails.email,
                            phone = billingDetails.phone,
                            address = billingDetails.address,
                            saveForFutureUse = vm.saveForFutureUse.value,
                        ),
                        screenState,
                        usBankAccountInstantDebits,
                        paymentMethodExtraParams,
                        customerRequestedSave,
                        paymentMethodOptionsParams,
                    )
                }
            }

            else -> {
                var state = p1 as CheckoutState
                val saveForFutureUse = p2 as Boolean
                val detail = state.details
                // The mandate text depends on whether the details are verified and on the save
                // choice in p2.
                val mandateText = if (detail != null) vm.mandateText(detail.isVerified, saveForFutureUse) else null
                // When there are no details, or mandateText returns null, the state is returned as
                // it was.
                if (detail != null && mandateText != null) {
                    // Rebuilds the details with every field copied except the mandate text, which
                    // is replaced.
                    state = state.copy(
                        details = CheckoutState.Data(
                            detail.resultIdentifier,
                            detail.bankName,
                            detail.last4,
                            detail.accountId,
                            detail.sessionId,
                            mandateText,
                            detail.isVerified,
                            detail.isInstant,
                        ),
                    )
                }
                state
            }
        }
    }
}
