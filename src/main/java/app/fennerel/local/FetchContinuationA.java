package app.fennerel.local;

import Eh.ContinuationImpl;

/**
 * Holds resume state for getFirstCoins; invokeSuspend passes the resumed result back into that
 * same call.
 */
public final class FetchContinuationA extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserStateReader this$0;

   public FetchContinuationA(UserStateReader reader, Ch.Continuation completion) {
      super(completion);
      this.this$0 = reader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getFirstCoins(this);
   }
}
