/*
 * Runs once a streak-freeze purchase is reported as a BuyMissStreakFreeze: invoke builds a fresh
 * instance holding the item through create. invokeSuspend then launches a request through
 * ApiRequests.launchWithLoading in the view model's scope, calls hideIfAllDisabled, and sends a
 * BuySuccess event built from the item's fields. Nothing in it suspends, so each call finishes
 * before returning Unit.
 */
package app.dradalia;

import ai.melrorex.android.domain.shop.model.BuyMissStreakFreeze;

import androidx.lifecycle.ViewModelKt;

import app.request2.ApiRequests;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import errors.CoroutineScope;

import app.common.ui.ResultKt;
import app.common.ui.Unit;

import ui.purchase.PurchaseState;

public final class BuyStreakFreezeHandler extends SuspendLambda implements Function2 {
    public Object freezeItem;
    public final DradaLiaShopViewModel viewModel;

    public BuyStreakFreezeHandler(DradaLiaShopViewModel dradaLiaShopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dradaLiaShopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BuyStreakFreezeHandler buyStreakFreezeHandler = new BuyStreakFreezeHandler(this.viewModel, continuation);
        // The item is kept in a field because invokeSuspend receives only Unit.
        buyStreakFreezeHandler.freezeItem = obj;
        return buyStreakFreezeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyStreakFreezeHandler) create((BuyMissStreakFreeze) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        BuyMissStreakFreeze buyMissStreakFreeze = (BuyMissStreakFreeze) this.freezeItem;
        DradaLiaShopViewModel dradaLiaShopViewModel = this.viewModel;
        dradaLiaShopViewModel.getClass();
        // The request gets an EmptyCoroutine body and a SeenStreakModalLambda; no result from it
        // is read here, so the steps below do not wait for it.
        ApiRequests.launchWithLoading(12, null, new EmptyCoroutine(null), new SeenStreakModalLambda(dradaLiaShopViewModel), ViewModelKt.getViewModelScope(dradaLiaShopViewModel));
        DradaLiaShopViewModel.hideIfAllDisabled(dradaLiaShopViewModel);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(dradaLiaShopViewModel);
        PurchaseState.BuySuccess buySuccess = new PurchaseState.BuySuccess(buyMissStreakFreeze.getTitle(), buyMissStreakFreeze.getBody(), buyMissStreakFreeze.getIcon(), buyMissStreakFreeze.getSevenDays());
        dradaLiaShopViewModel.event.send(viewModelScope, buySuccess);
        return Unit.INSTANCE;
    }
}
