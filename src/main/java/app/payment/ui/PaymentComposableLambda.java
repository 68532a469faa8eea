/*
 * Holds the arguments for either a PaymentElement call (kind 0) or a StripeImage call (kind 1),
 * and replays that call when Compose invokes it with a Composer. Both constructors store their
 * arguments in the same untyped fields, so a field's type depends on kind, and invoke casts each
 * field back. Both branches set bit 0 of changedFlags and normalise it, normalise defaultFlags,
 * pass the third flags int unchanged and return Unit.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.checkout.ui.CheckoutInfo;
import app.common.ui.ItemHolder;
import app.common.ui.Unit;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;

import functions.ComposableFunction3;
import functions.ComposeNodeFactory;
import functions.Function2;
import images.PaymentImageSource;
import images.StripeImageKt;
import payments.PaymentData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaymentComposableLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke sends any non-zero value to the image branch.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Names fit kind 1 only. For kind 0, scale holds the incentive, label a List, colorFilter and
     * painter the two callbacks, alignment the PaymentData and layoutOptions the CheckoutInfo.
     */
    public final Object content;
    public final String title;
    public final Object scale;
    public final Object label;
    public final Object colorFilter;
    public final Object alignment;
    public final Object layoutOptions;
    public final Object painter;
    public final Modifier modifier;
    /**
     * Assigned a ComposableFunction3 for kind 1 and a ComposeNodeFactory for kind 0; invoke casts
     * it back to the matching type.
     */
    public final ItemHolder onAction;
    public final int changedFlags;
    public final int defaultFlags;
    public final int flags;

    /**
     * Kind 1: the image source goes into content, and the second ComposableFunction3 goes into
     * onAction.
     */
    public PaymentComposableLambda(String title, PaymentImageSource imageSource, String label, Modifier modifier, ContentScale scale, ColorFilter colorFilter, Painter painter, Alignment alignment, boolean enabled, ComposableFunction3 layoutOptions, ComposableFunction3 onAction, int changedFlags, int defaultFlags, int flags) {
        this.kind = 1;
        this.title = title;
        this.content = imageSource;
        this.label = label;
        this.modifier = modifier;
        this.scale = scale;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.alignment = alignment;
        this.enabled = enabled;
        this.layoutOptions = layoutOptions;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    /**
     * Kind 0: the content list goes into content, and the eleven other arguments are spread over
     * the fields named for kind 1.
     */
    public PaymentComposableLambda(boolean enabled, List contentList, String title, PaymentMethodIncentive incentive, List labels, Function1 onSelect, PaymentData paymentData, CheckoutInfo checkoutInfo, Function1 onUpdate, Modifier modifier, ComposeNodeFactory onAction, int changedFlags, int defaultFlags, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = contentList;
        this.title = title;
        this.scale = incentive;
        this.label = labels;
        this.colorFilter = onSelect;
        this.alignment = paymentData;
        this.layoutOptions = checkoutInfo;
        this.painter = onUpdate;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0:
                ((Integer) p1).intValue();
                // p1 must be a non-null Integer or the cast throws; the casts read the fields in
                // PaymentElement's parameter order.
                PaymentElementKt.PaymentElement(enabled, (List) content, title, (PaymentMethodIncentive) scale, (List) label, (Function1) colorFilter, (PaymentData) alignment, (CheckoutInfo) layoutOptions,
                        (Function1) painter, modifier, (ComposeNodeFactory) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), flags);
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                // The same unboxing check precedes the call; here the fields are read in
                // StripeImage's parameter order.
                StripeImageKt.StripeImage(title, (PaymentImageSource) content, (String) label, modifier, (ContentScale) scale, (ColorFilter) colorFilter, (Painter) painter, (Alignment) alignment,
                        enabled, (ComposableFunction3) layoutOptions, (ComposableFunction3) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), flags);
                return Unit.INSTANCE;
        }
    }
}
