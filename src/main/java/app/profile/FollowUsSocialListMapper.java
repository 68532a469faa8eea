/*
 * Converts a list of follow-us transfer objects into a persistent list of FollowUsSocialModel, one
 * per entry and in input order. invoke creates a new instance holding the list and runs
 * invokeSuspend at once; the mapping completes without suspending.
 */
package app.profile;

import ai.melrorex.android.profile.model.FollowUsSocialModel;

import ir.evvozo.android.data.profile.model.FollowUsSocialDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;

public final class FollowUsSocialListMapper extends SuspendLambda implements Function2<List<? extends FollowUsSocialDTO>, Continuation<Object>, Object> {
    public Object input;

    public FollowUsSocialListMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final FollowUsSocialListMapper followUsSocialListMapper = new FollowUsSocialListMapper(continuation);
        followUsSocialListMapper.input = input;
        return (Continuation) followUsSocialListMapper;
    }

    public final Object invoke(final List<? extends FollowUsSocialDTO> list, final Continuation<Object> continuation) {
        return ((FollowUsSocialListMapper) this.create(list, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final List list = (List)this.input;
        Object items = list;
        // A null list is replaced by the empty list, so the result is an empty persistent list
        // rather than an error.
        if (list == null) {
            items = EmptyList.INSTANCE;
        }
        final Iterable iterable = (Iterable)items;
        // The buffer is presized to the input's size when it is a Collection, otherwise to 10, so
        // growth is avoided for ordinary lists.
        final Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each element must be non-null; a null FollowUsSocialDTO throws NullPointerException at
        // getTitle.
        for (final FollowUsSocialDTO followUsSocialDTO : (Iterable<FollowUsSocialDTO>) iterable) {
            String title = followUsSocialDTO.getTitle();
            if (title == null) {
                title = "";
            }
            // Title, icon and link each fall back to an empty string when null, so every model has
            // three non-null strings.
            String icon = followUsSocialDTO.getIcon();
            if (icon == null) {
                icon = "";
            }
            final String link = followUsSocialDTO.getLink();
            String linkText;
            if (link == null) {
                linkText = "";
            }
            else {
                linkText = link;
            }
            // The constructor order is icon, link, title. For example, {title "Blog", icon null,
            // link "x"} becomes FollowUsSocialModel("", "x", "Blog").
            models.add(new FollowUsSocialModel(icon, linkText, title));
        }
        return ExtensionsKt.toPersistentList((Collection)models);
    }
}
