/*
 * Suspend lambda mapping a nullable UserAyahActivityStatusDTO to a UserAyahActivityStatusModel
 * that holds only the listened count. invoke binds the DTO to a fresh instance through create and
 * runs it immediately.
 */
package app.userstate;

import ai.melrorex.android.data.userInfo.model.UserAyahActivityStatusDTO;
import ai.melrorex.android.domain.userInfo.model.UserAyahActivityStatusModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import rennotia.AppDefaults;

public final class UserAyahActivityStatusMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;

     public UserAyahActivityStatusMapper(Continuation continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserAyahActivityStatusMapper usecase = new UserAyahActivityStatusMapper(continuation);
        usecase.status = obj;
        return usecase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UserAyahActivityStatusDTO, so an argument of another type
        // throws ClassCastException.
        return ((UserAyahActivityStatusMapper) create((UserAyahActivityStatusDTO) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result; otherwise that value is unused.
        ResultKt.throwOnFailure(obj);
        UserAyahActivityStatusDTO userAyahActivityStatusDTO = (UserAyahActivityStatusDTO) this.status;
        // The count stays a boxed Integer, so a null DTO or a null count reaches toIntOrZero as
        // null instead of failing on unboxing.
        Integer mapNullable = userAyahActivityStatusDTO != null ? userAyahActivityStatusDTO.getListenedCount() : null;
        return new UserAyahActivityStatusModel(AppDefaults.toIntOrZero(mapNullable));
    }
}
