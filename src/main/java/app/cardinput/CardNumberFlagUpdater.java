/*
 * Suspend lambda that hands a captured boolean to the L callback of a captured card number field.
 * create copies both captured values into a fresh instance bound to the given continuation. invoke
 * builds that copy and calls invokeSuspend, which finishes in one step without suspending.
 */
package app.cardinput;

import com.stripe.android.view.CardNumberEditText;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CardNumberFlagUpdater extends SuspendLambda implements Function2 {
    public final CardNumberEditText cardNumberEditText;
    public final boolean flag;

    public CardNumberFlagUpdater(CardNumberEditText cardNumberEditText, boolean flag, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.cardNumberEditText = cardNumberEditText;
        this.flag = flag;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each copy carries only the field and flag given at
        // construction.
        return new CardNumberFlagUpdater(this.cardNumberEditText, this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CardNumberFlagUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before L is called.
        ResultKt.throwOnFailure(result);
        this.cardNumberEditText.L.invoke(this.flag);
        return Unit.INSTANCE;
    }
}
