/*
 * Copies a ShopFreezeModel into the shop's view state: invoke builds an instance holding the model
 * through create. invokeSuspend writes its gem, freeze, max freeze, freeze list and buy-more-gem
 * values into FenneRelViewState, then calls hideIfAllDisabled. Nothing here suspends.
 */
package app.dradalia;

import ai.melrorex.android.domain.shop.model.ShopFreezeModel;

import app.state.UiState;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import fennerel.FenneRelViewState;
import functions.Function2;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.ui.ResultKt;
import app.common.ui.Unit;

public final class ShopFreezeUpdater extends SuspendLambda implements Function2 {
    public Object freezeItem;
    public final DradaLiaShopViewModel viewModel;

    public ShopFreezeUpdater(DradaLiaShopViewModel dradaLiaShopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dradaLiaShopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopFreezeUpdater shopFreezeUpdater = new ShopFreezeUpdater(this.viewModel, continuation);
        // Stores the model for invokeSuspend, which receives only Unit.
        shopFreezeUpdater.freezeItem = obj;
        return shopFreezeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopFreezeUpdater) create((ShopFreezeModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ShopFreezeModel shopFreezeModel = (ShopFreezeModel) this.freezeItem;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        FenneRelViewState updated;
        // Retries until compareAndSet sees the same value that was read, so a concurrent update to
        // uiState is not overwritten with a stale copy.
        do {
            value = mutableStateFlow.getValue();
            FenneRelViewState fenneRelViewState = (FenneRelViewState) ((UiState) value).value;
            // A null current view state stays null; whatever the previous UiState, a
            // UiState.Success is written.
            updated = fenneRelViewState != null ? FenneRelViewState.copy(fenneRelViewState, shopFreezeModel.getGem(), shopFreezeModel.getFreeze(), shopFreezeModel.getMaxFreeze(), shopFreezeModel.getFreezes(), 0, false, false, shopFreezeModel.getFreezeBuyMoreGem(), false, null, 880) : null;
        } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(updated)));
        // Called only after the new state has been stored.
        DradaLiaShopViewModel.hideIfAllDisabled(this.viewModel);
        return Unit.INSTANCE;
    }
}
