/*
 * Suspend lambda that converts a nullable UserActivityStatusDTO into a status through
 * AppDefaults.toUserActivityStatus, passing along the isFinal flag set at construction. create
 * copies isFinal into each new instance together with the DTO, so every run uses the same flag.
 */
package app.userstate;

import ai.melrorex.android.data.common.model.UserActivityStatusDTO;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import rennotia.AppDefaults;

public final class UserActivityStatusMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isFinal;
    public Object status;

    public UserActivityStatusMapper(boolean isFinal, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.isFinal = isFinal;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserActivityStatusMapper usecase = new UserActivityStatusMapper(this.isFinal, continuation);
        usecase.status = obj;
        return usecase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UserActivityStatusDTO, so a non-DTO argument throws before
        // conversion.
        return ((UserActivityStatusMapper) create((UserActivityStatusDTO) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result; the DTO, null or not, is passed to the converter
        // unchanged.
        ResultKt.throwOnFailure(obj);
        return AppDefaults.toUserActivityStatus((UserActivityStatusDTO) this.status, this.isFinal);
    }
}
