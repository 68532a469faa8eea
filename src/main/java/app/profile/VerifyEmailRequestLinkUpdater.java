/*
 * Writes the remaining time from a verify-email link response into state held by an
 * ApiResponseScope. invoke creates a new instance that keeps the same client and holds the DTO,
 * then runs invokeSuspend at once. That run reads the client's current
 * VerifyEmailRequestLinkModel, copies it with the new remaining time and sets it back, returning
 * Unit without suspending.
 */
package app.profile;

import ai.melrorex.android.common.network.ApiResponseScope;
import ai.melrorex.android.domain.authentication.model.VerifyEmailRequestLinkModel;

import ir.evvozo.android.data.profile.model.VerifyEmailRequestLinkDTO;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import rennotia.AppDefaults;

public final class VerifyEmailRequestLinkUpdater extends SuspendLambda implements Function2<VerifyEmailRequestLinkDTO, Continuation<? super Unit>, Object> {
    public final ApiResponseScope client;
    public Object input;

    public VerifyEmailRequestLinkUpdater(final ApiResponseScope client, final Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        // The client is handed on to each new instance, so every invocation updates the same
        // client's value.
        final VerifyEmailRequestLinkUpdater verifyEmailRequestLinkUpdater = new VerifyEmailRequestLinkUpdater(this.client, continuation);
        verifyEmailRequestLinkUpdater.input = input;
        return (Continuation) verifyEmailRequestLinkUpdater;
    }

    public final Object invoke(final VerifyEmailRequestLinkDTO verifyEmailRequestLinkDTO, final Continuation<? super Unit> continuation) {
        return ((VerifyEmailRequestLinkUpdater) this.create(verifyEmailRequestLinkDTO, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final VerifyEmailRequestLinkDTO verifyEmailRequestLinkDTO = (VerifyEmailRequestLinkDTO)this.input;
        final ApiResponseScope client = this.client;
        // The client's current value must be a VerifyEmailRequestLinkModel or the cast throws. A
        // null DTO or a null remaining time passes null to AppDefaults.orZero.
        client.setValue(((VerifyEmailRequestLinkModel)client.getValue()).copy(AppDefaults.orZero(verifyEmailRequestLinkDTO != null ? verifyEmailRequestLinkDTO.getRemainingTime() : null)));
        return Unit.INSTANCE;
    }
}
