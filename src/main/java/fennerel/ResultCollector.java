/*
 * Reacts to each action event by handing purchase results to callbacks held in two Compose State
 * objects. Only PurchaseResult.BuySuccess is acted on; every other event passes through and the
 * call returns Unit. Both callbacks are read from their State at the moment the event arrives, so
 * the latest lambdas are used even if they changed since this collector was built.
 */
package fennerel;

import Dh.CoroutineSingletons;
import Eh.SuspendLambda;
import Nh.Function0;
import Nh.Function2;
import analytics.ActionEvent;
import purchase.PurchaseResult;
import app.common.ui.ResultKt;
import app.common.ui.Unit;

import androidx.compose.runtime.State;

public final class ResultCollector extends SuspendLambda implements Function2 {
   public Object item;
   public final State modelState;
   public final State callbackState;

   public ResultCollector(State<? extends Function2> modelState, State<? extends Function0> callbackState, Ch.Continuation completion) {
      super(2, completion);
      this.modelState = modelState;
      this.callbackState = callbackState;
   }

   @Override
   public final Ch.Continuation create(Object value, Ch.Continuation completion) {
      ResultCollector collector = new ResultCollector(this.modelState, this.callbackState, completion);
      collector.item = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ResultCollector)this.create((ActionEvent)value, (Ch.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ActionEvent event = (ActionEvent)this.item;
      // Events of any other type are ignored.
      if (event instanceof PurchaseResult.BuySuccess) {
         Function2 onSuccess = (Function2)this.modelState.getValue();
         PurchaseResult.BuySuccess success = (PurchaseResult.BuySuccess)event;
         // The gem and energy counts are boxed because Function2 takes objects; the second
         // callback runs only after the first returns.
         onSuccess.invoke(new Integer(success.gem), new Integer(success.energy));
         ((Function0)this.callbackState.getValue()).invoke();
      }

      return Unit.INSTANCE;
   }
}
