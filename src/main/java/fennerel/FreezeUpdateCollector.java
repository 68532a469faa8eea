/*
 * Applies a freeze-shop model produced by a purchase to the view model's state and then announces
 * the purchase. Each invoke builds a fresh instance through create, stores the model in item and
 * runs invokeSuspend once without suspending. The state is swapped in a compare-and-set loop, the
 * sheet is hidden when nothing is enabled, and only after that a BuySuccess event carrying the
 * model's gem and freeze counts is sent on the view model's scope, so listeners see the updated
 * state first.
 */
package fennerel;

import Dh.CoroutineSingletons;
import Eh.SuspendLambda;
import Nh.Function2;
import ai.melrorex.android.domain.shop.model.ShopFreezeModel;
import errors.CoroutineScope;
import shopresult.PurchaseResult;
import app.state.UiState;
import app.fennerel.state.FenneRelBottomSheetViewState;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FreezeUpdateCollector extends SuspendLambda implements Function2 {
   public Object item;
   public final ShopFreezesViewModel viewModel;

   public FreezeUpdateCollector(ShopFreezesViewModel viewModel, Ch.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Ch.Continuation create(Object value, Ch.Continuation completion) {
      FreezeUpdateCollector collector = new FreezeUpdateCollector(this.viewModel, completion);
      collector.item = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FreezeUpdateCollector)this.create((ShopFreezeModel)value, (Ch.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ShopFreezeModel model = (ShopFreezeModel)this.item;
      ShopFreezesViewModel viewModel = this.viewModel;
      MutableStateFlow stateFlow = viewModel.mutableState;

      Object current;
      FenneRelBottomSheetViewState updated;
      // Loops until compareAndSet succeeds, re-reading the state whenever another writer changed
      // it in between.
      do {
         current = stateFlow.getValue();
         FenneRelBottomSheetViewState previous = (FenneRelBottomSheetViewState)((UiState)current).value;
         updated = null;
         if (previous != null) {
            // Mask 432 sets bits 4, 5, 7 and 8, so the null message is ignored and any existing
            // message is kept, unlike the message-setting update that uses 304.
            updated = FenneRelBottomSheetViewState.copy$default(
               previous, model.getGem(), model.getFreeze(), model.getMaxFreeze(), model.getFreezes(), 0, false, model.getFreezeBuyMoreGem(), null, false, 432
            );
         }
      } while (!stateFlow.compareAndSet(current, new UiState.Success(updated)));

      ShopFreezesViewModel.hideWhenNoneEnabled(viewModel);
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      // The event reuses the same model values just written into the state.
      PurchaseResult.BuySuccess success = new PurchaseResult.BuySuccess(model.getGem(), model.getFreeze());
      viewModel.event.send(scope, success);
      return Unit.INSTANCE;
   }
}
