/*
 * Suspend lambda that maps a list of LeaderboardLeagueListItemDTO, possibly null, into an
 * immutable list of LeaderboardLeagueListItemModel in the same order. A null list becomes an empty
 * result. Within each item, a missing description, image URL or name becomes an empty string. The
 * current flag goes through BooleanExtensions.orFalse and the number through AppDefaults.orZero.
 */
package app.leaderboard;

import ai.melrorex.android.data.leaderboard.model.LeaderboardLeagueListItemDTO;
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel;
import app.home.graph.BooleanExtensions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import rennotia.AppDefaults;

public final class LeagueListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public LeagueListMapper(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LeagueListMapper mapper = new LeagueListMapper(completion);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return (
                (LeagueListMapper) create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The list passed to invoke; a null element inside it would throw NullPointerException at
        // the first getter in the loop.
        Iterable inputItems = (List) this.input;
        Iterable items = inputItems;
        if (inputItems == null) {
            items = EmptyList.INSTANCE;
        }

        // collectionSizeOrDefault presizes to the collection's size, or to 10 when the iterable is
        // not a Collection; for the empty fallback this gives capacity 0.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            LeaderboardLeagueListItemDTO dto = (LeaderboardLeagueListItemDTO) iterator.next();
            String description = dto.getDescription();
            String name = "";
            if (description == null) {
                description = "";
            }

            String imageUrl = dto.getImageUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }

            String dtoName = dto.getName();
            if (dtoName != null) {
                name = dtoName;
            }

            // Constructor arguments are positional: description, image URL, current flag, name,
            // number.
            models.add(new LeaderboardLeagueListItemModel(description, imageUrl, BooleanExtensions.orFalse(dto.isCurrent()), name, AppDefaults.orZero(dto.getNumber())));
        }

        // Copied into an immutable list, so callers receive a list they cannot modify.
        return ExtensionsKt.toImmutableList(models);
    }
}
