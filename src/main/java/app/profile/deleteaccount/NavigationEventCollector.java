/*
 * Reacts to action events by calling the latest navigation callback. create stores the event in
 * L$0 of a fresh instance, and invoke runs it immediately without suspending.
 */
package app.profile.deleteaccount;

import analytics.ActionEvent;

import androidx.compose.runtime.State;

import app.account.state.DeleteAccountState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Handles one action event per invocation. Only DeleteAccountSuccessfully triggers navigation; all
 * other events are ignored.
 */
public final class NavigationEventCollector extends SuspendLambda implements Function2 {
   /**
    * Held as a State rather than a plain function, so the callback read at event time is the
    * current one, not the one present when this collector was built.
    */
   public final State $onNavigate;
   public Object L$0;

   public NavigationEventCollector(State<? extends Function0> onNavigate, Continuation completion) {
      super(2, completion);
      this.$onNavigate = onNavigate;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      // The same State object is passed on, so every instance reads one shared holder.
      NavigationEventCollector collector = new NavigationEventCollector(this.$onNavigate, completion);
      collector.L$0 = event;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      return ((NavigationEventCollector)this.create((ActionEvent)event, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null event fails instanceof, so it is ignored like any other non-matching event.
      if ((ActionEvent)this.L$0 instanceof DeleteAccountState.DeleteAccountSuccessfully) {
         ((Function0)this.$onNavigate.getValue()).invoke();
      }

      return Unit.INSTANCE;
   }
}
