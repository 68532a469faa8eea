/*
 * Maps a ProfileDTO to the profile model by calling ProfileMapper.toModel, as a two-argument
 * suspend function. invoke creates a fresh instance holding the DTO and runs invokeSuspend
 * immediately, returning the result without suspending.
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

public final class ProfileDtoSaver extends SuspendLambda implements Function2<ProfileDTO, Continuation<Object>, Object> {
    public Object input;

    public ProfileDtoSaver(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final ProfileDtoSaver profileDtoSaver = new ProfileDtoSaver(continuation);
        profileDtoSaver.input = input;
        return (Continuation) profileDtoSaver;
    }

    public final Object invoke(final ProfileDTO profileDTO, final Continuation<Object> continuation) {
        return ((ProfileDtoSaver) this.create(profileDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // No null check is done here; a null DTO goes straight to ProfileMapper.toModel.
        return ProfileMapper.toModel((ProfileDTO) this.input);
    }
}
