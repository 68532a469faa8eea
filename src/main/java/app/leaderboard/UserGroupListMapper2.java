/*
 * Suspend lambda that splits a list of users into the three zone groups of a
 * LeaderboardUserGroupListModel. Each group comes from a separate BooleanExtensions.filterByZone
 * pass over the same list, once each for RELEGATED, PROMOTED and STAYED.
 */
package app.leaderboard;

import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupListModel;
import app.home.graph.BooleanExtensions;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone;
import java.util.List;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserGroupListMapper2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public UserGroupListMapper2(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserGroupListMapper2 mapper = new UserGroupListMapper2(completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return (
                (UserGroupListMapper2) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Unlike the other mappers, a null list is not replaced with an empty one; it goes to
        // filterByZone as is.
        List users = (List) this.input;
        ImmutableList relegated = BooleanExtensions.filterByZone(LeaderboardZone.RELEGATED, users);
        ImmutableList promoted = BooleanExtensions.filterByZone(LeaderboardZone.PROMOTED, users);
        ImmutableList stayed = BooleanExtensions.filterByZone(LeaderboardZone.STAYED, users);
        // The groups are computed relegated first but passed as promoted, stayed, relegated, which
        // is the positional order this constructor call uses.
        return new LeaderboardUserGroupListModel(promoted, stayed, relegated);
    }
}
