/*
 * Turns a username-check response into a Boolean availability flag, as a two-argument suspend
 * function. invoke makes a new instance holding the CheckUsernameDTO and runs invokeSuspend
 * directly, which returns without suspending.
 */
package app.profile;

import ir.evvozo.android.data.profile.model.CheckUsernameDTO;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.home.graph.BooleanExtensions;

public final class CheckUsernameMapper extends SuspendLambda implements Function2<CheckUsernameDTO, Continuation<? super Boolean>, Object> {
    public Object input;

    public CheckUsernameMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final CheckUsernameMapper checkUsernameMapper = new CheckUsernameMapper(continuation);
        checkUsernameMapper.input = input;
        return (Continuation) checkUsernameMapper;
    }

    public final Object invoke(final CheckUsernameDTO checkUsernameDTO, final Continuation<? super Boolean> continuation) {
        return ((CheckUsernameMapper) this.create(checkUsernameDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CheckUsernameDTO checkUsernameDTO = (CheckUsernameDTO) this.input;
        Boolean isAvailable = null;
        // isAvailable stays null when the DTO is null and may also be null when the DTO carries no
        // flag. Both cases reach BooleanExtensions.orFalse as the same null, so the result cannot
        // tell them apart.
        if (checkUsernameDTO != null) {
            isAvailable = checkUsernameDTO.isAvailable();
        }
        return BooleanExtensions.orFalse(isAvailable);
    }
}
