/*
 * Packs several payment-sheet actions into one no-argument factory whose invoke runs the action
 * chosen by variant, reading its inputs from target and the three generic slots. Variants 0 and 1
 * first perform a side effect, opening a URI or tracking a purchase event, and then start a sheet
 * effect in the coroutine scope held in second. Variant 2 reads the current values of three state
 * flows and hands them to a three-argument function. Variant 3 and the default build a link
 * confirmation result from a LinkRepository, using the slot layout filled by the second
 * constructor.
 */
package app.update.components;

import app.analytics.LocalAnalyticsImpl;

import functions.ComposableFunction3;
import functions.ComposeNodeFactory;

import confirmation.PaymentOptionSelection;
import confirmation.LinkConfirmResult;

import android.os.Parcelable;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.platform.UriHandler;

import feature.lanrarex.graph.CoroutineLaunchers;

import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.wallets.Wallet;

import kotlinx.coroutines.flow.StateFlow;

import errors.CoroutineScope;

import sheets.CloseSheetEffect;

import linkstate.LinkContext;
import linkstate.LinkPaymentSelection;

import app.common.ui.Unit;
import app.common.ui.IllegalBranchException;

import app.analytics.events.PurchaseEvent;

import linkrepo.LinkRepository;

public final class PaymentSheetLambda implements ComposeNodeFactory {
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public PaymentSheetLambda(Object target, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((UriHandler) this.target).openUri((String) this.first);
                // The sheet state comes from third, so variant 0 needs target a UriHandler, first
                // the URI, second a scope and third a SheetState.
                HideSheetEffect hideEffect = new HideSheetEffect((SheetState) this.third, null);
                CoroutineLaunchers.launch((CoroutineScope) this.second, null, null, hideEffect, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // The event is tracked before the close effect is launched, so tracking does not
                // wait on the sheet.
                PurchaseEvent event = new PurchaseEvent((String) this.first);
                ((LocalAnalyticsImpl) this.target).track(event);
                CloseSheetEffect closeEffect = new CloseSheetEffect((SheetState) this.third, null);
                CoroutineLaunchers.launch((CoroutineScope) this.second, null, null, closeEffect, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                // Each value is a snapshot read at call time; later emissions from the flows do
                // not reach this call.
                Object firstValue = ((StateFlow) this.first).getValue();
                Object secondValue = ((StateFlow) this.second).getValue();
                Object thirdValue = ((StateFlow) this.third).getValue();
                return ((ComposableFunction3) this.target).invoke(firstValue, secondValue, thirdValue);
            }
            case 3: {
                LinkRepository repository = (LinkRepository) this.target;
                LinkPaymentSelection selection = (LinkPaymentSelection) this.second;
                // An Existing selection reuses its stored payment details through the repository.
                // A Created selection is turned into a result built here. Any other subtype throws
                // IllegalBranchException.
                boolean isExisting = selection instanceof LinkPaymentSelection.Existing;
                String cvc = (String) this.first;
                LinkConfirmResult result;
                if (isExisting) {
                    result = repository.buildConfirmResult(((LinkPaymentSelection.Existing) selection).paymentDetails, (LinkAccount) this.third, cvc);
                } else {
                    if (!(selection instanceof LinkPaymentSelection.Created)) {
                        throw new IllegalBranchException();
                    }
                    LinkContext linkContext = repository.linkContext;
                    StripeIntent stripeIntent = linkContext.stripeIntent;
                    PaymentMethod.Builder builder = new PaymentMethod.Builder();
                    LinkPaymentSelection.Created created = (LinkPaymentSelection.Created) selection;
                    // The card is built only from the last four digits and a link wallet made from
                    // the same digits; the remaining object arguments are null.
                    PaymentMethod method = builder.setId(created.details.getId()).setCode(created.createParams.getTypeCode())
                            .setCard(new PaymentMethod.Card(null, null, null, null, null, null, null,
                            created.details.getLast4(), null, new Wallet.LinkWallet(created.details.getLast4()), null, null, 3455, null))
                            .setType(PaymentMethod.Type.Card).build();
                    ConfirmPaymentIntentParams.SetupFutureUsage usage = ConfirmPaymentIntentParams.SetupFutureUsage.OffSession;
                    // The CVC is only passed on when the context does not omit it
                    String cvcToSend = cvc != null && !linkContext.omitCvc ? cvc : null;
                    // The options pair that CVC with off-session future usage, and the method plus
                    // these options form the option selection of the result.
                    PaymentMethodOptionsParams.Card card = new PaymentMethodOptionsParams.Card(cvcToSend, null, usage, 2,
                            null);
                    PaymentOptionSelection optionSelection = new PaymentOptionSelection(method, card);
                    com.stripe.android.paymentsheet.l_2.b_2 stripeOption = new com.stripe.android.paymentsheet.l_2.b_2();
                    // The intent, confirm option and extras all come from the repository's link
                    // context, so the result follows that context's settings.
                    result = new LinkConfirmResult(stripeIntent, optionSelection, stripeOption, linkContext.confirmOption, linkContext.confirmExtras);
                }
                return result;
            }
            default:
                // Any variant outside 0 to 3 treats second directly as payment details and
                // forwards the CVC from first.
                return ((LinkRepository) this.target).buildConfirmResult((ConsumerPaymentDetails.PaymentDetails) this.second, (LinkAccount) this.third, (String) this.first);
        }
    }

    /**
     * Fills the slots for variant 3 or the default: the repository in target, the selection or
     * payment details in second, the account in third and the CVC, which may be null, in first.
     */
    public PaymentSheetLambda(LinkRepository linkRepository, Parcelable parcelable, LinkAccount linkAccount, String cvc, int variant) {
        this.variant = variant;
        this.target = linkRepository;
        this.second = parcelable;
        this.third = linkAccount;
        this.first = cvc;
    }
}
