/*
 * Copies a newly received ShopModel into the shop screen state held by the ShopViewModel. create
 * stores the model in a fresh instance, and invoke runs that instance at once. invokeSuspend reads
 * the current UiState and builds a new ShopState from the model's gem count, freeze count, max
 * freeze, gem list, energy card and freeze card. It writes that state back with compareAndSet and
 * retries if another writer changed the flow in between.
 */
package app.shop.gems;

import ai.melrorex.android.domain.shop.model.ShopItemModel;
import ai.melrorex.android.domain.shop.model.ShopModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.persistent.ImmutableList;
import app.shop.ShopState;
import app.state.UiState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShopStateUpdater extends SuspendLambda implements Function2 {
    public Object shopModel;
    public final ShopViewModel viewModel;

    public ShopStateUpdater(ShopViewModel shopViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopStateUpdater shopStateUpdater = new ShopStateUpdater(this.viewModel, continuation);
        shopStateUpdater.shopModel = obj;
        return shopStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShopStateUpdater) create((ShopModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShopState shopState;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ShopModel shopModel = (ShopModel) this.shopModel;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Each retry reads the value again and rebuilds the copy from it, so a concurrent update
        // is not overwritten with stale fields.
        do {
            value = mutableStateFlow.getValue();
            UiState uiState = (UiState) value;
            ShopState currentState = (ShopState) uiState.value;
            // With no ShopState present yet, the flow is still set to a Success holding null
            // instead of keeping its previous value.
            if (currentState == null) {
                shopState = null;
            } else {
                ImmutableList<ShopItemModel> gems = shopModel.getGems();
                int gem = shopModel.getGem();
                int maxFreeze = shopModel.getMaxFreeze();
                int freeze = shopModel.getFreeze();
                ShopItemModel freezeCard = shopModel.getFreezeCard();
                // mask 448 leaves the last three fields at their defaults
                shopState = ShopState.copy(currentState, gem, freeze, maxFreeze, gems, shopModel.getEnergyCard(), freezeCard, null, false, false, 448);
            }
        } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(shopState)));
        return Unit.INSTANCE;
    }
}
