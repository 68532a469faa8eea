/*
 * Applies each received DeleteAccountConfigModel to the view model's state flow: the message and
 * confirm word are copied into the current DeleteAccountViewState, and the result is published as
 * UiState.Success. create puts the config into L$0 of a fresh instance, invoke runs it straight
 * away, and nothing suspends.
 */
package app.profile.deleteaccount;

import ai.melrorex.android.profile.model.DeleteAccountConfigModel;

import app.state.UiState;

import deleteaccount.DeleteAccountViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteAccountConfigCollector extends SuspendLambda implements Function2 {
   public Object L$0;
   public final DeleteAccountViewModel this$0;

   public DeleteAccountConfigCollector(DeleteAccountViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object config, Continuation completion) {
      DeleteAccountConfigCollector collector = new DeleteAccountConfigCollector(this.this$0, completion);
      collector.L$0 = config;
      return collector;
   }

   @Override
   public final Object invoke(Object config, Object completion) {
      return ((DeleteAccountConfigCollector)this.create((DeleteAccountConfigModel)config, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DeleteAccountConfigModel config = (DeleteAccountConfigModel)this.L$0;
      MutableStateFlow state = this.this$0.state;

      // retries until the state is replaced without a concurrent change
      while(true) {
         Object current = state.getValue();
         // If the current UiState carries no value, updated stays null and Success(null) is
         // written, so the config is not applied.
         DeleteAccountViewState viewState = (DeleteAccountViewState)((UiState)current).value;
         DeleteAccountViewState updated = null;
         if (viewState != null) {
            // Mask 4 marks the third argument as defaulted, so the false passed here is ignored
            // and the existing third field is kept; only the first two fields take the config
            // values.
            updated = DeleteAccountViewState.copy$default(viewState, config.getMessage(), config.getConfirmWord(), false, 4);
         }

         // compareAndSet fails when another writer changed the flow after getValue, and the loop
         // then rebuilds from the newer state.
         if (state.compareAndSet(current, new UiState.Success(updated))) {
            return Unit.INSTANCE;
         }
      }
   }
}
