/*
 * Coroutine body run with each ShopEnergyModel it receives. It first sends a
 * PurchaseResult.BuySuccess event carrying the model's gem, energy and max energy through the view
 * model's event channel on the view model scope. It then writes the energy list, current and max
 * energy, full-charge time and buy-more-gem flag into the bottom-sheet state with a
 * compare-and-set loop. Finally it calls onSelectEnergy with -1. create builds a fresh instance
 * per model and invoke runs it at once without suspending.
 */
package app.shop.compose;

import ai.melrorex.android.domain.shop.model.ShopEnergyModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.jalrivex.JalriVexBottomSheetViewState;
import app.shop.purchase.PurchaseResult;
import app.state.UiState;

public final class EnergyUpdateHandler extends SuspendLambda implements Function2 {
    /**
     * Filled in by create before invokeSuspend runs.
     */
    public Object energy;
    public final JalriVexViewModel viewModel;

    public EnergyUpdateHandler(JalriVexViewModel jalriVexViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalriVexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnergyUpdateHandler energyUpdateHandler = new EnergyUpdateHandler(this.viewModel, continuation);
        energyUpdateHandler.energy = obj;
        return energyUpdateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit directly, because invokeSuspend never suspends.
        return ((EnergyUpdateHandler) create((ShopEnergyModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JalriVexBottomSheetViewState jalriVexBottomSheetViewStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ShopEnergyModel shopEnergyModel = (ShopEnergyModel) this.energy;
        JalriVexViewModel jalriVexViewModel = this.viewModel;
        // Sent before the state swap, even when the current view state is null, so the event goes
        // out whatever the sheet state holds.
        jalriVexViewModel.event.send(ViewModelKt.getViewModelScope(jalriVexViewModel), new PurchaseResult.BuySuccess(shopEnergyModel.getGem(), shopEnergyModel.getEnergy(), shopEnergyModel.getMaxEnergy()));
        MutableStateFlow mutableStateFlow = jalriVexViewModel.mutableViewState;
        // If another writer changes the value between the read and compareAndSet, the loop
        // re-reads and rebuilds the copy.
        while (true) {
            Object value = mutableStateFlow.getValue();
            JalriVexBottomSheetViewState jalriVexBottomSheetViewState = (JalriVexBottomSheetViewState) ((UiState) value).value;
            if (jalriVexBottomSheetViewState != null) {
                ImmutableList energies = shopEnergyModel.getEnergies();
                int energy = shopEnergyModel.getEnergy();
                int maxEnergy = shopEnergyModel.getMaxEnergy();
                String fullChargeEnergyTime = shopEnergyModel.getFullChargeEnergyTime();
                boolean energyBuyMoreGem = shopEnergyModel.getEnergyBuyMoreGem();
                // Mask 611 keeps the current values of the fields that are not passed here.
                jalriVexBottomSheetViewStateCopy = JalriVexBottomSheetViewState.copy$default(jalriVexBottomSheetViewState, 0, 0, energy, maxEnergy, fullChargeEnergyTime, null, false, energies, energyBuyMoreGem, false, 611);
            } else {
                // A null view state becomes a Success wrapping null.
                jalriVexBottomSheetViewStateCopy = null;
            }
            if (mutableStateFlow.compareAndSet(value, new UiState.Success(jalriVexBottomSheetViewStateCopy))) {
                // Called once, after the successful swap, with -1.
                jalriVexViewModel.onSelectEnergy(-1);
                return Unit.INSTANCE;
            }
        }
    }
}
