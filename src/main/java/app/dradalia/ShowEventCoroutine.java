/*
 * A suspend body that, when invoked with Unit, launches the same loading request as
 * BuyStreakFreezeHandler, with an EmptyCoroutine body and a SeenStreakModalLambda in the view
 * model's scope. It then sends PurchaseState.PurchaseIdle on the view model's event channel.
 * Unlike that handler it takes no item and does not call hideIfAllDisabled.
 */
package app.dradalia;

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

public final class ShowEventCoroutine extends SuspendLambda implements Function2 {
    public final DradaLiaShopViewModel viewModel;

    public ShowEventCoroutine(DradaLiaShopViewModel dradaLiaShopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dradaLiaShopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Nothing is captured from the argument, so a new instance needs only the view model.
        return new ShowEventCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowEventCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DradaLiaShopViewModel dradaLiaShopViewModel = this.viewModel;
        dradaLiaShopViewModel.getClass();
        // No result of the request is read, so the idle event is sent in the same call.
        ApiRequests.launchWithLoading(12, null, new EmptyCoroutine(null), new SeenStreakModalLambda(dradaLiaShopViewModel), ViewModelKt.getViewModelScope(dradaLiaShopViewModel));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(dradaLiaShopViewModel);
        PurchaseState.PurchaseIdle purchaseIdle = PurchaseState.PurchaseIdle.instance;
        dradaLiaShopViewModel.event.send(viewModelScope, purchaseIdle);
        return Unit.INSTANCE;
    }
}
