/*
 * Suspend lambda that maps a nullable UserStateDTO to a UserState. A missing id becomes an empty
 * string, and registration goes through BooleanExtensions.orFalse. The state text is resolved by
 * UserStateType.Companion.getTypeByValue, and the four state-detail ids go through
 * AppDefaults.toIntOrZero. create carries the repository into each fresh instance along with the
 * DTO, and invoke runs that instance immediately.
 */
package app.userstate;

import ai.melrorex.android.data.userInfo.model.StateDetails;
import ai.melrorex.android.data.userInfo.model.UserStateDTO;
import ai.melrorex.android.domain.userInfo.model.UserLearningStateDetails;
import ai.melrorex.android.domain.userInfo.model.UserState;
import ai.melrorex.android.domain.userInfo.model.UserStateType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.home.graph.BooleanExtensions;
import rennotia.AppDefaults;

public final class UserStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreakInfoFetcher repository;

    public Object state;

    public UserStateMapper(StreakInfoFetcher streakInfoFetcher, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.repository = streakInfoFetcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserStateMapper usecase = new UserStateMapper(this.repository, continuation);
        usecase.state = obj;
        return usecase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UserStateDTO, so an argument of another type throws
        // ClassCastException.
        return ((UserStateMapper) create((UserStateDTO) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserStateDTO userStateDTO = (UserStateDTO) this.state;
        String id = userStateDTO != null ? userStateDTO.getId() : null;
        String str = id == null ? "" : id;
        // isRegistered is boxed only when the DTO exists, so a null DTO passes null to orFalse.
        boolean orFalse = BooleanExtensions.orFalse(userStateDTO != null ? Boolean.valueOf(userStateDTO.isRegistered()) : null);
        String state = userStateDTO != null ? userStateDTO.getState() : null;
        // A missing state string is replaced by an empty string before lookup, so getTypeByValue
        // never receives null.
        UserStateType typeByValue = UserStateType.Companion.getTypeByValue(state != null ? state : "");
        // A null DTO or null details leaves each of the four ids below null before conversion.
        StateDetails stateDetails = userStateDTO != null ? userStateDTO.getStateDetails() : null;
        this.repository.getClass();
        Integer mapNullable = stateDetails != null ? stateDetails.getLessonId() : null;
        int orZero = AppDefaults.toIntOrZero(mapNullable);
        Integer mapNullable2 = stateDetails != null ? stateDetails.getLevelId() : null;
        int orZero2 = AppDefaults.toIntOrZero(mapNullable2);
        Integer mapNullable3 = stateDetails != null ? stateDetails.getSkillId() : null;
        int orZero3 = AppDefaults.toIntOrZero(mapNullable3);
        Integer mapNullable4 = stateDetails != null ? stateDetails.getUnitId() : null;
        // The detail ids are passed in the order lesson, level, skill, unit. For example, lesson
        // 3, level 1, skill 2 and unit 4 give (3, 1, 2, 4).
        return new UserState(str, orFalse, typeByValue, new UserLearningStateDetails(orZero, orZero2, orZero3, AppDefaults.toIntOrZero(mapNullable4)));
    }
}
