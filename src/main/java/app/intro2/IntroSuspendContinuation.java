package app.intro2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the progress of one loadIntroQuestions call. invokeSuspend stores the resume value and
 * re-enters that method with this object.
 */
public final class IntroSuspendContinuation extends ContinuationImpl {
   public LoadIntroQuestionsUseCase L$0;
   public int label;
   public Object result;
   public final LoadIntroQuestionsUseCase this$0;

   public IntroSuspendContinuation(LoadIntroQuestionsUseCase useCase, Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed so the use case continues from its saved label
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadIntroQuestions(this);
   }
}
