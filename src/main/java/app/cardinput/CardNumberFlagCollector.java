/*
 * Forwards each boolean from a coroutine flow to a CardNumberFlagUpdater, which is passed with
 * rj.t_2.a to b3.h_2.L.
 */
package app.cardinput;

import com.stripe.android.view.CardNumberEditText;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardNumberFlagCollector implements FlowCollector {
    public final CardNumberEditText cardNumberEditText;

    public CardNumberFlagCollector(CardNumberEditText cardNumberEditText) {
        this.cardNumberEditText = cardNumberEditText;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        boolean flag = (Boolean) value;
        tj.d_2 dispatcher = errors.Y_2.a;
        Object result = b3.h_2.L(rj.t_2.a, new CardNumberFlagUpdater(this.cardNumberEditText, flag, null), continuation);
        // A suspension marker from that call is returned as-is, so the caller suspends too; any
        // other result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
