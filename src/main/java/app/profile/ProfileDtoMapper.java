/*
 * Maps a ProfileDTO to the profile model through ProfileMapper.toModel, wrapped as a two-argument
 * suspend function. invoke builds a new instance carrying the DTO and runs invokeSuspend at once,
 * returning the mapped value without suspending.
 */
package app.profile;

import ir.evvozo.android.data.profile.model.ProfileDTO;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mapper.ProfileMapper;

public final class ProfileDtoMapper extends SuspendLambda implements Function2<ProfileDTO, Continuation<Object>, Object> {
    public Object input;

    public ProfileDtoMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final ProfileDtoMapper profileDtoMapper = new ProfileDtoMapper(continuation);
        profileDtoMapper.input = input;
        return (Continuation) profileDtoMapper;
    }

    public final Object invoke(final ProfileDTO profileDTO, final Continuation<Object> continuation) {
        return ((ProfileDtoMapper) this.create(profileDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The DTO is passed unchecked, so null handling rests entirely with ProfileMapper.toModel.
        return ProfileMapper.toModel((ProfileDTO) this.input);
    }
}
