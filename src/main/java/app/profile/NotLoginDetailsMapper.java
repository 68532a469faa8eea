/*
 * Produces the profile details shown to a user who is not logged in, from a single PageInfo.
 * invoke creates a new instance carrying the page and runs invokeSuspend at once. It reads the
 * page's title and description and hands them to ProfileDetailsModel.Companion.getNotLoginDetails.
 */
package app.profile;

import ai.melrorex.android.domain.common.model.PageInfo;
import ai.melrorex.android.profile.model.ProfileDetailsModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotLoginDetailsMapper extends SuspendLambda implements Function2<PageInfo, Continuation<? super ProfileDetailsModel>, Object> {
    public Object input;

    public NotLoginDetailsMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final NotLoginDetailsMapper notLoginDetailsMapper = new NotLoginDetailsMapper(continuation);
        notLoginDetailsMapper.input = input;
        return (Continuation) notLoginDetailsMapper;
    }

    public final Object invoke(final PageInfo pageInfo, final Continuation<? super ProfileDetailsModel> continuation) {
        return ((NotLoginDetailsMapper) this.create(pageInfo, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final PageInfo pageInfo = (PageInfo) this.input;
        final ProfileDetailsModel.Companion companion = ProfileDetailsModel.Companion;
        String title;
        // A null page gives an empty title and description, as does a page whose fields are null,
        // so getNotLoginDetails never receives null.
        if (pageInfo != null) {
            title = pageInfo.getTitle();
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        String desc;
        if (pageInfo != null) {
            desc = pageInfo.getDesc();
        } else {
            desc = null;
        }
        if (desc == null) {
            desc = "";
        }
        // The description is passed before the title. For example, a page titled "Welcome" with no
        // description yields getNotLoginDetails("", "Welcome").
        return companion.getNotLoginDetails(desc, title);
    }
}
