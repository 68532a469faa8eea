/*
 * Runs one of fourteen unrelated three-argument callbacks from a single class, chosen by the
 * integer `arity` given at construction. `invoke` casts `receiver` and the three arguments to the
 * types that branch expects, runs its logic, and returns either `Unit` or a value the caller uses.
 * Several branches react to a failed request on a view model: they set an error flag in its
 * `UiState` or emit an event on its bus. The others build payment UI state, card-brand icons,
 * route arguments and channel callbacks, or release a permit. A dispatcher must be created with a
 * receiver whose type matches its arity, or the casts fail.
 */
package app.compose.lambdas

import ai.melrorex.android.domain.shop.model.ShopPackType
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.d
import avatarevents.AvatarEvent
import avatarstate.AvatarState
import cardicons.CardFieldIcon
import cardnumber.CardNumberController
import changepassword.ChangePasswordViewModel
import channel.BufferedChannelCore
import com.stripe.android.R
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentsheet.model.GooglePayButtonType
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import app.password.PasswordError
import passwordchange.ChangePasswordState
import app.password2.ChangePasswordViewState
import processing.InProgress
import app.register.RegisterViewState
import app.auth.viewmodel.RegisterViewModel
import savedmethods.SavedMethodsConfig
import select.SelectCore
import shared.CancellationCallback
import app.payment.ui.ScreenEventHandler
import app.shop.gems.ShopViewModel
import shopui.ShopState
import app.state.UiState
import sync.PermitPool
import text.DisplayText
import textutil.TextFactory
import app.verify.ui.VerifyEmailViewModel
import app.auth.verifyemail.EmailValidationState
import app.auth.verifyemail.VerifyEmailViewState
import wallet.WalletClickHandler
import wallets.CustomerPaymentState
import wallets.WalletButtonsState

/**
 * Shared implementation of several three-argument callbacks; [arity] selects the callback
 * and [receiver] is the object it works on.
 */
class UpdateDispatcher(
    val receiver: Any,
    val arity: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts even arguments it does not use, so passing the wrong types, or a receiver
     * that does not match the arity, throws `ClassCastException` before any state changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Only 0 through 12 have their own branch; every other arity falls through to the final
        // `else`, which releases a `PermitPool`.
        return when (arity) {
            // The arguments are only type-checked. The avatar state gets `showError = true`, and
            // only after that is `AvatarEvent.ErrorState` emitted; if the state holds no value,
            // the copy is skipped and `Success(null)` is stored.
            0 -> {
                first as String?
                second as Int
                third as String?
                val avatarViewModel = receiver as AvatarViewModel
                avatarViewModel._state.update {
                    UiState.Success((it.uiState as AvatarState?)?.copy(showError = true))
                }
                avatarViewModel.event.emit(avatarViewModel.viewModelScope, AvatarEvent.ErrorState)
                Unit
            }
            // The receiver is only type-checked, because `onClick` is called on the
            // `ScreenEventHandler` type rather than on the instance, and its result becomes this
            // branch's return value.
            1 -> {
                val selection = first as PaymentSelection?
                val paymentMethod = second as PaymentMethod?
                val list = third as List<*>?
                receiver as ScreenEventHandler
                ScreenEventHandler.onClick(selection, paymentMethod, list)
            }
            2 -> {
                val customerState = first as CustomerPaymentState?
                val isSaveForFutureUseSelected = second as Boolean?
                val isCustomerWalletEnabled = third as Boolean
                // A null customer state contributes an empty payment-method list instead of
                // failing.
                val paymentMethods = customerState?.paymentMethods ?: emptyList()
                val config = receiver as SavedMethodsConfig
                // The default payment method id is passed on only when the config has a customer;
                // otherwise null is passed.
                val defaultPaymentMethodId =
                    if (config.customer != null) customerState?.defaultPaymentMethodId else null
                var result: Any? = null
                // When the save-for-future-use flag is null, no computation runs and the branch
                // returns an empty list.
                if (isSaveForFutureUseSelected != null) {
                    val isSaveEnabled = config.isSaveEnabled
                    // Both flags are gated by `isSaveEnabled`. For example, with the wallet
                    // enabled but saving disabled, `walletEnabled` is false.
                    val walletEnabled = isCustomerWalletEnabled && isSaveEnabled
                    val saveSelected = isSaveForFutureUseSelected && isSaveEnabled
                    val isRemovalAllowed = config.isRemovalAllowed.invoke()
                    result = com.stripe.android.paymentsheet.j_2.a(
                        paymentMethods,
                        walletEnabled,
                        saveSelected,
                        config.metadata,
                        isRemovalAllowed,
                        defaultPaymentMethodId,
                    )
                }
                result ?: emptyList<Any?>()
            }
            // Same error signature as branch 0; here the register state's `result` is cleared, and
            // again a missing value yields `Success(null)`.
            3 -> {
                first as String?
                second as Int
                third as String?
                (receiver as RegisterViewModel).mutableState.update {
                    UiState.Success((it.uiState as RegisterViewState?)?.copy(result = null))
                }
                Unit
            }
            4 -> {
                second as Int
                val unused = first as String?
                val packType = third as ShopPackType
                val shopViewModel = receiver as ShopViewModel
                val uiState = shopViewModel.uiState
                // The branch switches on the enum's ordinal, so it depends on `ShopPackType`'s
                // declaration order: ordinal 0 sets `hasFirstPackError` and ordinal 1 sets
                // `hasSecondPackError`. Reordering the constants changes which flag is set.
                when (packType.ordinal) {
                    1 -> uiState.update {
                        UiState.Success((it.uiState as ShopState?)?.copy(hasSecondPackError = true))
                    }
                    0 -> uiState.update {
                        UiState.Success((it.uiState as ShopState?)?.copy(hasFirstPackError = true))
                    }
                    // The remaining pack type leaves the state unchanged.
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            5 -> {
                first as String?
                second as Int
                third as String?
                (receiver as VerifyEmailViewModel).mutableState.update {
                    UiState.Success(
                        (it.uiState as VerifyEmailViewState?)?.copy(
                            emailValidationState = EmailValidationState.INVALID
                        )
                    )
                }
                Unit
            }
            6 -> {
                val index = first as Int
                val name = second as String
                val type = third as NavType<*>
                // Forwards the index, name and `NavType` to `d` with the receiver as a
                // `RouteBuilder`, and returns whatever `d` returns.
                d(receiver as RouteBuilder<*>, index, name, type)
            }
            7 -> {
                val number = first as String
                val brands = second as List<CardBrand>
                val chosen = third as CardBrand
                val controller = receiver as CardNumberController
                val brandFilter = controller.brandFilter
                val icon: CardFieldIcon
                // A brand dropdown is built only when the controller is eligible for card-brand
                // choice and some digits have been typed. An empty number always takes the
                // trailing-icon path.
                if (controller.isCardBrandChoiceEligible && number.isNotEmpty()) {
                    val noSelection = CardBrand.Unknown
                    val noSelectionItem = CardFieldIcon.BrandDropdown.Item(
                        noSelection.code,
                        TextFactory.fromResource(R.string.stripe_card_brand_choice_no_selection),
                        noSelection.icon,
                    )
                    var selectedItem: CardFieldIcon.BrandDropdown.Item? = null
                    // The preselected item is chosen in this order. A single detected brand is
                    // picked automatically; otherwise a chosen brand other than `Unknown` is used;
                    // otherwise the "no selection" item is shown. For example, two brands with
                    // `chosen` set to `Unknown` show no selection.
                    if (brands.size == 1) {
                        val onlyBrand = brands[0]
                        selectedItem = CardFieldIcon.BrandDropdown.Item(
                            onlyBrand.code,
                            TextFactory.fromString(onlyBrand.displayName),
                            onlyBrand.icon,
                        )
                    } else if (chosen != CardBrand.Unknown) {
                        selectedItem = CardFieldIcon.BrandDropdown.Item(
                            chosen.code,
                            TextFactory.fromString(chosen.displayName),
                            chosen.icon,
                        )
                    }
                    val items = brands.map { brand ->
                        val accepted = brandFilter.isAccepted(brand)
                        // A brand the filter rejects still appears in the list, but with a "not
                        // accepted" label built from its display name, and its `accepted` flag set
                        // to false.
                        val label: DisplayText = if (accepted) {
                            TextFactory.fromString(brand.displayName)
                        } else {
                            TextFactory.fromResourceWithArgs(
                                com.stripe.android.ui.core.R.string.stripe_card_brand_not_accepted_with_brand,
                                arrayOf<Any?>(brand.displayName),
                                emptyList(),
                            )
                        }
                        CardFieldIcon.BrandDropdown.Item(brand.code, label, brand.icon, accepted)
                    }
                    // The second argument is true only when fewer than two brands were detected
                    // (zero or one).
                    icon = CardFieldIcon.BrandDropdown(
                        TextFactory.fromResource(R.string.stripe_card_brand_choice_selection_header),
                        brands.size < 2,
                        selectedItem ?: noSelectionItem,
                        items,
                    )
                } else {
                    val accountRangeLookup = controller.accountRangeLookup
                    // A resolved account range takes priority: its brand's single untinted icon is
                    // shown.
                    if (accountRangeLookup.accountRange != null) {
                        val range = accountRangeLookup.accountRange!!
                        icon = CardFieldIcon.Trailing(range.brand.icon, tinted = false)
                    } else {
                        val acceptedBrands = CardBrand.getCardBrands(number).filter { brandFilter.isAccepted(it) }
                        // At most three brand icons are shown, the rest go to the overflow.
                        val visible = acceptedBrands.map { CardFieldIcon.Trailing(it.icon, tinted = false) }.take(3)
                        // With five accepted brands, for example, three icons are visible and the
                        // last two go to the overflow list.
                        val hidden = acceptedBrands.map { CardFieldIcon.Trailing(it.icon, tinted = false) }.drop(3)
                        icon = CardFieldIcon.MultiTrailing(visible, hidden)
                    }
                }
                icon
            }
            8 -> {
                val customerState = first as com.stripe.android.customersheet.c_2.f_2
                val selectionConfirmationState = second as com.stripe.android.customersheet.c_2.h_2
                val isEditing = third as Boolean
                // Edit mode is shown only when `isEditing` and `customerState.h` are both true.
                val showEditMode = isEditing && customerState.h
                val viewModel = receiver as com.stripe.android.customersheet.c_2
                val selection = customerState.b
                // In edit mode the selection never counts as changed. Otherwise it is changed when
                // the receiver's `a` differs from the state's selection, and mandate text is
                // produced only in that case.
                val selectionChanged = !showEditMode && viewModel.a != selection
                val title = viewModel.f.c
                val isEnabled = viewModel.k.invoke()
                val metadata = customerState.c
                // Google Pay counts as available only when metadata exists, reports Google Pay
                // ready, and has no wallet config or one that is not disabled.
                val isGooglePayAvailable = metadata != null && metadata.isGooglePayReady &&
                    (metadata.walletConfig == null || !metadata.walletConfig.isDisabled)
                // The processing flag is true only while `customerState.g` is an `InProgress`
                // value.
                val isProcessing = customerState.g is InProgress
                val mandateText = selection?.mandateText(viewModel.f.f, false)?.takeIf { selectionChanged }
                com.stripe.android.customersheet.j_2.c_2(
                    title,
                    customerState.a,
                    selection,
                    isEnabled,
                    selectionConfirmationState.a,
                    showEditMode,
                    isGooglePayAvailable,
                    selectionChanged,
                    customerState.h,
                    customerState.f,
                    selectionConfirmationState.b,
                    mandateText,
                    isProcessing,
                )
            }
            9 -> {
                // The receiver is invoked with the throwable, and the coroutine context is only
                // cast. The second argument is not checked at all.
                val exception = first as Throwable
                third as CoroutineContext
                (receiver as (Throwable) -> Unit).invoke(exception)
                Unit
            }
            10 -> {
                val isLinkAvailable = first as Boolean?
                val email = second as String?
                val isCustomerWalletEnabled = third as Boolean
                val paymentSheetViewModel = receiver as com.stripe.android.paymentsheet.k_2
                val metadata = paymentSheetViewModel.z.a.e
                // Always uses the `Pay` button type. The two `WalletClickHandler`s share the same
                // view model and differ only by index 0 and 1. The last argument is true when the
                // intent is a `SetupIntent`.
                WalletButtonsState.create(
                    isLinkAvailable,
                    email,
                    metadata.isGooglePayReady,
                    GooglePayButtonType.Pay,
                    isCustomerWalletEnabled,
                    metadata.paymentMethodTypes(),
                    null,
                    WalletClickHandler(paymentSheetViewModel, 0),
                    WalletClickHandler(paymentSheetViewModel, 1),
                    metadata.stripeIntent is SetupIntent,
                )
            }
            11 -> {
                val select = first as SelectCore
                val channel = receiver as BufferedChannelCore
                // The second argument is ignored; the cancellation callback is built from the raw
                // third argument, the channel, the select instance and the constant 1.
                CancellationCallback(third, channel, select, 1)
            }
            12 -> {
                first as String?
                val code = second as Int
                third as String?
                val viewModel = receiver as ChangePasswordViewModel
                // A code of 0 only emits the connection-error event and leaves the state
                // untouched. Any other code stops loading and records `OLD_PASSWORD_IS_WRONG` with
                // `showError` set.
                if (code == 0) {
                    viewModel.event.emit(viewModel.viewModelScope, ChangePasswordState.ConnectionErrorState)
                } else {
                    viewModel.mutableState.update {
                        UiState.Success(
                            (it.uiState as ChangePasswordViewState?)?.copy(
                                showError = true,
                                isLoading = false,
                                isSuccess = false,
                                passwordError = PasswordError.OLD_PASSWORD_IS_WRONG,
                            )
                        )
                    }
                }
                Unit
            }
            else -> {
                first as Throwable
                second as Unit
                third as CoroutineContext
                (receiver as PermitPool).release()
                Unit
            }
        }
    }
}
