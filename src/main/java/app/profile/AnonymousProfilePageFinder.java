/*
 * Picks the anonymous-profile page out of an auth configuration, as a two-argument suspend
 * function. invoke builds a fresh instance through create, stores the AuthConfigModel in input and
 * runs invokeSuspend at once. The body never suspends and returns the first PageInfo whose type is
 * ANONYMOUS_PROFILE, or null.
 */
package app.profile;

import ai.melrorex.android.domain.authentication.model.AuthConfigModel;
import ai.melrorex.android.domain.common.model.PageInfo;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ai.melrorex.android.domain.common.model.PageType;

public final class AnonymousProfilePageFinder extends SuspendLambda implements Function2<AuthConfigModel, Continuation<? super PageInfo>, Object> {
    public Object input;

    public AnonymousProfilePageFinder(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final AnonymousProfilePageFinder anonymousProfilePageFinder = new AnonymousProfilePageFinder(continuation);
        anonymousProfilePageFinder.input = input;
        return (Continuation) anonymousProfilePageFinder;
    }

    public final Object invoke(final AuthConfigModel authConfigModel, final Continuation<? super PageInfo> continuation) {
        return ((AnonymousProfilePageFinder) this.create(authConfigModel, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(o);
        final AuthConfigModel authConfigModel = (AuthConfigModel) this.input;
        Object next = null;
        // A null config, a null page list and a list with no matching page all yield null. When
        // several pages are ANONYMOUS_PROFILE, only the first in iteration order is returned,
        // because the loop breaks on the first match.
        if (authConfigModel != null) {
            final Iterable pages = authConfigModel.getPages();
            if (pages != null) {
                for (final Object page : pages) {
                    if (((PageInfo) page).getType() == PageType.ANONYMOUS_PROFILE) {
                        next = page;
                        break;
                    }
                }
            }
        }
        return (PageInfo) next;
    }
}
