/*
 * Maps a ProfileDTO to the profile model by delegating to ProfileMapper.toModel, as a two-argument
 * suspend function. invoke creates a new instance holding the DTO and runs invokeSuspend directly,
 * which returns the mapped value without suspending.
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

public final class ProfileDtoLoader extends SuspendLambda implements Function2<ProfileDTO, Continuation<Object>, Object> {
    public Object input;

    public ProfileDtoLoader(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final ProfileDtoLoader profileDtoLoader = new ProfileDtoLoader(continuation);
        profileDtoLoader.input = input;
        return (Continuation) profileDtoLoader;
    }

    public final Object invoke(final ProfileDTO profileDTO, final Continuation<Object> continuation) {
        return ((ProfileDtoLoader) this.create(profileDTO, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // This class adds no null check, so what a null DTO produces depends on
        // ProfileMapper.toModel alone.
        return ProfileMapper.toModel((ProfileDTO) this.input);
    }
}
