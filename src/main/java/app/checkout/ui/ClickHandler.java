/*
 * Zero-argument action whose kind selects one of three behaviours. Kind 0 drives the checkout view
 * model's primary button around a submit callback, kind 1 forwards to a navigator-state call, and
 * any other kind builds a CheckoutFlowState from a sheet view model. target and callback are
 * untyped and are cast per kind.
 */
package app.checkout.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import app.forms.ClickCallback;

import kotlinx.coroutines.flow.StateFlow;

import app.items.ItemContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.calendar.CalendarConverter;

import app.flows.StateMapping;

import app.navigation.FlowNavigator;

import app.checkout.flow.CheckoutFlowState;

import app.checkout.model.CheckoutUiState;
import app.checkout.model.PaymentSelection;

import app.ui.SwitchLambda;

public final class ClickHandler implements Function0 {
    // selects which action this lambda performs
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean enabledFlag;

    /**
     * General constructor; its argument order (selector, target, flag, callback) differs from the
     * field order.
     */
    public ClickHandler(int selector, Object target, boolean enabledFlag, Object callback) {
        this.kind = selector;
        this.target = target;
        this.callback = callback;
        this.enabledFlag = enabledFlag;
    }

    /**
     * Fixes kind 0, so target and callback must be the view model and the submit action that
     * branch casts them to.
     */
    public ClickHandler(boolean enabledFlag, CheckoutViewModel target, SubmitAction callback) {
        this.kind = 0;
        this.enabledFlag = enabledFlag;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                boolean enabledFlag = this.enabledFlag;
                CheckoutViewModel target = (CheckoutViewModel) this.target;
                // StartProcessing is pushed only when the flag is set, while the callback and then
                // the UI-state update run either way.
                if (enabledFlag) {
                    target.updatePrimaryButtonState.invoke(PrimaryButton.State.StartProcessing.INSTANCE);
                }
                final SubmitAction callback = (SubmitAction) this.callback;
                callback.invoke();
                target.updatePrimaryButtonUiState.invoke(new SwitchLambda(24));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabledFlag = this.enabledFlag;
                // Returns whatever NavController.NavControllerNavigatorState.b returns, with
                // callback cast to the back-stack entry.
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) this.target, (NavBackStackEntry) this.callback, enabledFlag);
            }
            default: {
                final com.stripe.android.paymentsheet.w_2 sheetViewModel = (com.stripe.android.paymentsheet.w_2) this.target;
                CheckoutUiState value = (CheckoutUiState) sheetViewModel.a.getValue();
                // A null current value yields a null selection rather than an exception.
                PaymentSelection selected = value != null ? value.selection : null;

                StateFlow configurationActionsFlow = sheetViewModel.i.c;

                ItemContentLambda itemContent = new ItemContentLambda(0);
                StateMapping primaryButtonUiState = CalendarConverter.mapState(sheetViewModel.a, itemContent);

                ClickCallback clickImpl = new ClickCallback(sheetViewModel, 18);
                boolean enabled = this.enabledFlag;
                FlowNavigator navigatorProvider = sheetViewModel.o;

                // A new CheckoutFlowState, with a freshly mapped stream and a new ClickCallback,
                // is built on every invoke.
                return new CheckoutFlowState(
                        selected,
                        configurationActionsFlow,
                        primaryButtonUiState,
                        (StateFlow) this.callback,
                        navigatorProvider,
                        enabled,
                        clickImpl
                );
            }
        }
    }
}
