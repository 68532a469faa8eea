/*
 * Each run makes exactly one send call, carrying DeleteAccountSuccessfully through the view
 * model's event. create builds a fresh instance that keeps only the view model.
 */
package app.profile.deleteaccount;

import androidx.lifecycle.ViewModelKt;

import app.account.state.DeleteAccountState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Ignores its Unit input and sends DeleteAccountSuccessfully through the view model's event, passing
 * the viewModelScope.
 */
public final class ViewModelEffectLauncher extends SuspendLambda implements Function2 {
   /**
    * The view model whose event receives the success state; shared by every instance that create
    * produces.
    */
   public final DeleteAccountViewModel $viewModel;

   public ViewModelEffectLauncher(DeleteAccountViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is not stored, because nothing is read from it.
      return new ViewModelEffectLauncher(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ViewModelEffectLauncher)this.create((Unit)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DeleteAccountViewModel viewModel = this.$viewModel;
      // The scope passed is the view model's own, not the caller's.
      viewModel.event.send(ViewModelKt.getViewModelScope(viewModel), DeleteAccountState.DeleteAccountSuccessfully.INSTANCE);
      return Unit.INSTANCE;
   }
}
