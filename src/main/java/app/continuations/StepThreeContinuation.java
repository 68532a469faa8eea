/*
 * Resumes AccountRequests.stepThree after it suspends: invokeSuspend stores the delivered result,
 * sets the sign bit of label and calls stepThree again, passing itself as the final continuation
 * argument.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.ui.ResultWrapper;

public final class StepThreeContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final AccountRequests owner;

  public StepThreeContinuation(AccountRequests owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object outcome = this.owner.stepThree(null, null, null, null, null, null, null, null, null, null, this);
    // A suspension marker returns unchanged so the caller suspends as well; any finished outcome
    // is wrapped by ResultWrapper.wrap before returning.
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return outcome;
    }
    return ResultWrapper.wrap(outcome);
  }
}
