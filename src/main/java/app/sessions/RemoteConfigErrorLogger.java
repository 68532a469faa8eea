/*
 * Coroutine body that logs a failed remote config fetch at error level and completes with Unit.
 * The message string gets to the log through create(), which stores the first argument on a fresh
 * instance before invokeSuspend() runs.
 */
package app.sessions;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoteConfigErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object message;

  public RemoteConfigErrorLogger(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    RemoteConfigErrorLogger requestBuilder = new RemoteConfigErrorLogger(continuation);
    requestBuilder.message = obj;
    return requestBuilder;
  }

  @Override

  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a String; otherwise the cast throws before anything is logged.
    return ((RemoteConfigErrorLogger) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) this.message);
    return Unit.INSTANCE;
  }
}
