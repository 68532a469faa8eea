/*
 * A suspending two-argument function that takes an AuthLocalTokenDTO and returns a copy of it
 * carrying the four captured token strings. invoke builds a fresh instance through create, which
 * stores the incoming token in L$0, then runs invokeSuspend on that instance with Unit as the
 * result.
 */
package app.flow.collectors;

import ir.evvozo.android.core.preferences.auth.model.AuthLocalTokenDTO;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthTokenCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $accessToken;
    /**
     * Token handed to create; invokeSuspend reads it back and copies it.
     */
    public Object L$0;
    public final String $refreshToken;
    public final String $idToken;
    public final String $tokenScope;

    public AuthTokenCopier(String accessToken, String refreshToken, String idToken, String tokenScope, Continuation continuation) {
        super(2, continuation);
        this.$accessToken = accessToken;
        this.$refreshToken = refreshToken;
        this.$idToken = idToken;
        this.$tokenScope = tokenScope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AuthTokenCopier copier = new AuthTokenCopier(this.$accessToken, this.$refreshToken, this.$idToken, this.$tokenScope, completion);
        // Each call gets its own instance, so the captured strings carry over while the input
        // token is private to that run.
        copier.L$0 = value;
        return copier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AuthTokenCopier) create((AuthLocalTokenDTO) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the delivered result is a failure, before any copy is made.
        ResultKt.throwOnFailure($result);
        AuthLocalTokenDTO token = (AuthLocalTokenDTO) this.L$0;
        return token.copy(this.$accessToken, this.$refreshToken, this.$idToken, this.$tokenScope);
    }
}
