/*
 * Coroutine body that finishes at once with the SessionConfig it was built with, whatever its
 * input. create() makes a fresh instance bound to the same config, invoke() starts it, and
 * invokeSuspend() returns the config without suspending.
 */
package app.sessions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigPassthroughLambda extends SuspendLambda implements Function2 {
  public final SessionConfig config;

  public ConfigPassthroughLambda(app.sessions.SessionConfig sessionConfig, Continuation continuation) {
    super(2, continuation);

    this.config = sessionConfig;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ConfigPassthroughLambda(config, continuation);
  }

  @Override

  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to SessionConfig. Any other type throws a ClassCastException,
    // even though the result is always the captured config.
    return ((ConfigPassthroughLambda) create((app.sessions.SessionConfig) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override

  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);

    return this.config;
  }
}
