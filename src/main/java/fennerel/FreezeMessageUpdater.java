/*
 * Applies a freshly loaded freeze-shop model, plus a message captured at construction, to the view
 * model's shared state. Each invoke builds a new instance through create, stores the model in item
 * and runs invokeSuspend once without suspending. That step swaps the current UiState for a
 * Success holding an updated copy of the bottom-sheet state, then lets the view model hide the
 * sheet when nothing is enabled.
 */
package fennerel;

import Dh.CoroutineSingletons;
import Eh.SuspendLambda;
import Nh.Function2;
import ai.melrorex.android.domain.shop.model.ShopFreezeModel;
import app.state.UiState;
import app.fennerel.state.FenneRelBottomSheetViewState;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FreezeMessageUpdater extends SuspendLambda implements Function2 {
   /**
    * Set only by create; invokeSuspend reads it back as a ShopFreezeModel.
    */
   public Object item;
   public final ShopFreezesViewModel viewModel;
   public final String message;

   public FreezeMessageUpdater(ShopFreezesViewModel viewModel, String message, Ch.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.message = message;
   }

   @Override
   public final Ch.Continuation create(Object value, Ch.Continuation completion) {
      FreezeMessageUpdater updater = new FreezeMessageUpdater(this.viewModel, this.message, completion);
      updater.item = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FreezeMessageUpdater)this.create((ShopFreezeModel)value, (Ch.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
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
      // Retries until compareAndSet wins, so a write made by another coroutine between getValue
      // and the swap is re-read instead of lost.
      do {
         current = stateFlow.getValue();
         FenneRelBottomSheetViewState previous = (FenneRelBottomSheetViewState)((UiState)current).value;
         updated = null;
         // With no previous view state the loop still stores Success(null).
         if (previous != null) {
            // Under Kotlin's copy$default mask, 304 sets bits 4, 5 and 8, so the 0 and both false
            // arguments are ignored and those fields keep their previous values.
            updated = FenneRelBottomSheetViewState.copy$default(
               previous,
               model.getGem(),
               model.getFreeze(),
               model.getMaxFreeze(),
               model.getFreezes(),
               0,
               false,
               model.getFreezeBuyMoreGem(),
               this.message,
               false,
               304
            );
         }
      } while (!stateFlow.compareAndSet(current, new UiState.Success(updated)));

      ShopFreezesViewModel.hideWhenNoneEnabled(viewModel);
      return Unit.INSTANCE;
   }
}
