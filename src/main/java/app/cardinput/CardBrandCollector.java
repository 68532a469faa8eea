/*
 * Turns each boolean from a coroutine flow into brand updates on a card number field, using the
 * account ranges its account range service holds at that moment. The flag is stored on the field
 * first. The ranges are then mapped to a list of brands. Finally the flag chooses between setting
 * an implicit brand plus the full possible-brand list, or setting one card brand.
 */
package app.cardinput;

import com.stripe.android.model.AccountRange;
import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardBrandCollector implements FlowCollector {
    public final CardNumberEditText cardNumberEditText;

    public CardBrandCollector(CardNumberEditText cardNumberEditText) {
        this.cardNumberEditText = cardNumberEditText;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean flag = (Boolean) value;
        CardNumberEditText cardNumberEditText = this.cardNumberEditText;
        cardNumberEditText.J = flag;
        Object accountRanges = cardNumberEditText.getAccountRangeService().j;
        // Each account range adds one brand, in iteration order, so ranges that share a brand
        // repeat it in this list before L_2.N is applied.
        ArrayList arrayList = new ArrayList<>(collections.D_2.s((Iterable) accountRanges, 10));
        Iterator iterator = ((Iterable) accountRanges).iterator();
        while (iterator.hasNext()) {
            arrayList.add(((AccountRange) iterator.next()).getBrand());
        }
        List brands = collections.L_2.N(arrayList);
        if (flag) {
            CardBrand implicitBrand = (CardBrand) collections.L_2.V(brands);
            // A null from L_2.V falls back to CardBrand.Unknown, so the setter never receives
            // null.
            if (implicitBrand == null) {
                implicitBrand = CardBrand.Unknown;
            }
            cardNumberEditText.setImplicitCardBrandForCbc$payments_core_release(implicitBrand);
            cardNumberEditText.setPossibleCardBrands$payments_core_release(brands);
        } else {
            CardBrand cardBrand = (CardBrand) collections.L_2.r0(brands);
            // Same null fallback as the other branch, applied here to the result of L_2.r0.
            if (cardBrand == null) {
                cardBrand = CardBrand.Unknown;
            }
            cardNumberEditText.setCardBrand$payments_core_release(cardBrand);
        }
        return Unit.INSTANCE;
    }
}
