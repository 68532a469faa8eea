/*
 * Coroutine body that reads a stored SDK app id and app version from the preferences'
 * SharedPreferences and wraps them in an SdkAppId. It has no suspension point, so it finishes in a
 * single invokeSuspend pass.
 */
package app.preferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadSdkAppIdSuspend extends SuspendLambda implements Function2 {
    public final AppPreferences preferences;

    public ReadSdkAppIdSuspend(AppPreferences appPreferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = appPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadSdkAppIdSuspend(this.preferences, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and starts it with Unit as the initial
        // result.
        return ((ReadSdkAppIdSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the start value is a failed Result; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(value);
        int i = AppPreferences.DEFAULT_VALUE;
        AppPreferences appPreferences = this.preferences;
        // A missing version key yields 0, so a stored id with no version gives SdkAppId(id, 0).
        int i2 = appPreferences.getSharedPreferences().getInt("app_version", 0);
        String string = appPreferences.getSharedPreferences().getString("sdk_app_id", null);
        // no stored app id means there is nothing to return
        if (string != null) {
            return new SdkAppId(string, i2);
        }
        return null;
    }
}
