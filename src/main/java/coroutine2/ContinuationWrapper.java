/*
 * Resumes a suspended call: it stores the incoming result, sets the top bit of label, and calls
 * holder.execute again with itself as the continuation.
 */
package coroutine2;

import continuation.Continuation;
import coroutines.ContinuationBase;

public final class ContinuationWrapper extends ContinuationBase {
  public final ErrorReporterHolder holder;
  public int label;
  public Object result;

  public ContinuationWrapper(ErrorReporterHolder holder, Continuation continuation) {
    super(continuation);
    this.holder = holder;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.holder.execute(null, this);
  }
}
