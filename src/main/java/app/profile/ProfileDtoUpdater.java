/*
 * Maps a ProfileDTO to the profile model via ProfileMapper.toModel, shaped as a two-argument
 * suspend function. invoke creates a new instance holding the DTO and runs invokeSuspend directly,
 * which returns the mapped value and never suspends.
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

public final class ProfileDtoUpdater extends SuspendLambda implements Function2<ProfileDTO, Continuation<Object>, Object> {
    public Object input;

    public ProfileDtoUpdater(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final ProfileDtoUpdater profileDtoUpdater = new ProfileDtoUpdater(continuation);
        profileDtoUpdater.input = input;
        return (Continuation) profileDtoUpdater;
    }

    public final Object invoke(final ProfileDTO profileDTO, final Continuation<Object> continuation) {
        return ((ProfileDtoUpdater) this.create(profileDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The input is forwarded as is, so a null DTO is handled, or not, by
        // ProfileMapper.toModel.
        return ProfileMapper.toModel((ProfileDTO) this.input);
    }
}
