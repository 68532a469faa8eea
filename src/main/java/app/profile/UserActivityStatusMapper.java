/*
 * Converts a UserActivityStatusDTO into an activity-status value through
 * AppDefaults.toActivityStatus. invoke builds a new instance carrying the DTO and runs
 * invokeSuspend at once, which returns without suspending.
 */
package app.profile;

import ai.melrorex.android.data.common.model.UserActivityStatusDTO;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import rennotia.AppDefaults;

public final class UserActivityStatusMapper extends SuspendLambda implements Function2<UserActivityStatusDTO, Continuation<Object>, Object> {
    public Object input;

    public UserActivityStatusMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final UserActivityStatusMapper userActivityStatusMapper = new UserActivityStatusMapper(continuation);
        userActivityStatusMapper.input = input;
        return (Continuation) userActivityStatusMapper;
    }

    public final Object invoke(final UserActivityStatusDTO userActivityStatusDTO, final Continuation<Object> continuation) {
        return ((UserActivityStatusMapper) this.create(userActivityStatusDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failed Result; invoke passes Unit, so this path
        // does not throw.
        ResultKt.throwOnFailure(o);
        // The flag argument is false on every call from here, and the DTO goes through as is,
        // possibly null, so null handling rests with toActivityStatus.
        return AppDefaults.toActivityStatus((UserActivityStatusDTO) this.input, false);
    }
}
