/*
 * Coroutine body run with each ActionEvent. For a PurchaseResult.BuySuccess it calls the current
 * gem callback with the event's gem and energy, then the current done callback. Any other event is
 * ignored. create builds a fresh instance per event, and invoke runs it at once without
 * suspending.
 */
package app.shop.compose;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import analytics.ActionEvent;

import app.shop.purchase.PurchaseResult;

public final class ShopEventHandler extends SuspendLambda implements Function2 {
    public Object result;
    /**
     * Read through State when each event arrives, so the latest callback is used rather than the
     * one present at creation.
     */
    public final State gemState;
    public final State onDone;

    public ShopEventHandler(State<? extends Function2> state, State<? extends Function0> state2, Continuation continuation) {
        super(2, continuation);
        this.gemState = state;
        this.onDone = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopEventHandler shopEventHandler = new ShopEventHandler(this.gemState, this.onDone, continuation);
        shopEventHandler.result = obj;
        return shopEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopEventHandler) create((ActionEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionEvent actionEvent = (ActionEvent) this.result;
        // An instanceof check filters the events, so other ActionEvent types fall through to
        // return Unit with no effect.
        if (actionEvent instanceof PurchaseResult.BuySuccess) {
            Function2 value = (Function2) this.gemState.getValue();
            PurchaseResult.BuySuccess buySuccess = (PurchaseResult.BuySuccess) actionEvent;
            // The gem callback runs before onDone. Both State values must hold non-null functions
            // when a BuySuccess arrives.
            value.invoke(new Integer(buySuccess.gem), new Integer(buySuccess.energy));
            ((Function0) this.onDone.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
