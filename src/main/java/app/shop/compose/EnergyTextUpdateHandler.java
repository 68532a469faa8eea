/*
 * Coroutine body run with each ShopEnergyModel it receives. It writes the model's gem count, max
 * energy, full-charge time, energy list and buy-more-gem flag, together with the time text
 * captured at construction, into the view model's bottom-sheet state. create makes a fresh
 * instance per value and stores the model in energy, and invoke runs it straight away. The state
 * is swapped with a compare-and-set retry loop. Only after a successful swap does the view model's
 * updateBuyEnabled run.
 */
package app.shop.compose;

import ai.melrorex.android.domain.shop.model.ShopEnergyModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.jalrivex.JalriVexBottomSheetViewState;
import app.state.UiState;

public final class EnergyTextUpdateHandler extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend runs and cast to ShopEnergyModel there.
     */
    public Object energy;
    public final JalriVexViewModel viewModel;
    public final String timeText;

    public EnergyTextUpdateHandler(JalriVexViewModel jalriVexViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalriVexViewModel;
        this.timeText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnergyTextUpdateHandler energyTextUpdateHandler = new EnergyTextUpdateHandler(this.viewModel, this.timeText, continuation);
        energyTextUpdateHandler.energy = obj;
        return energyTextUpdateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Never suspends. invokeSuspend has no suspension point and always returns Unit.
        return ((EnergyTextUpdateHandler) create((ShopEnergyModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        JalriVexBottomSheetViewState jalriVexBottomSheetViewStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body is resumed with one.
        ResultKt.throwOnFailure(obj);
        ShopEnergyModel shopEnergyModel = (ShopEnergyModel) this.energy;
        JalriVexViewModel jalriVexViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = jalriVexViewModel.mutableViewState;
        // Retries until compareAndSet succeeds. If another writer replaces the value between the
        // read and the swap, the copy is rebuilt from the newer state so that writer's changes
        // survive.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Every value in the flow is cast to UiState, and its inner view state may be null.
            JalriVexBottomSheetViewState jalriVexBottomSheetViewState = (JalriVexBottomSheetViewState) ((UiState) value).value;
            if (jalriVexBottomSheetViewState != null) {
                int gem = shopEnergyModel.getGem();
                ImmutableList energies = shopEnergyModel.getEnergies();
                int maxEnergy = shopEnergyModel.getMaxEnergy();
                String fullChargeEnergyTime = shopEnergyModel.getFullChargeEnergyTime();
                boolean energyBuyMoreGem = shopEnergyModel.getEnergyBuyMoreGem();
                // Mask 582 keeps the current values of the fields that are not passed here.
                jalriVexBottomSheetViewStateCopy = JalriVexBottomSheetViewState.copy$default(jalriVexBottomSheetViewState, gem, 0, 0, maxEnergy, fullChargeEnergyTime, this.timeText, false, energies, energyBuyMoreGem, false, 582);
            } else {
                // With no current view state, the new value is a Success wrapping null, whatever
                // UiState was there before.
                jalriVexBottomSheetViewStateCopy = null;
            }
            if (mutableStateFlow.compareAndSet(value, new UiState.Success(jalriVexBottomSheetViewStateCopy))) {
                // Runs only after the swap has landed, so it reads the updated state.
                jalriVexViewModel.updateBuyEnabled();
                return Unit.INSTANCE;
            }
        }
    }
}
