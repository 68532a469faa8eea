/*
 * Resumes GetShopUseCase.ComposableDefaults.invoke after it suspends: invokeSuspend saves the
 * delivered result, marks label and calls invoke again with itself.
 */
package app.injection.factories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableInvoker extends ContinuationImpl {
  public Object L$0;

  public int label;

  public Object result;

  public final GetShopUseCase.ComposableDefaults invoker;

  public ResumableInvoker(GetShopUseCase.ComposableDefaults invoker, Continuation completion) {
    super(completion);
    this.invoker = invoker;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label lets invoke recognise this call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.invoker.invoke(null, this);
  }
}
