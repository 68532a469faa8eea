/*
 * Builds the delete-account settings from an auth configuration. It finds the first page of type
 * DELETE_ACCOUNT and copies that page's description and confirm word into a
 * DeleteAccountConfigModel. invoke creates a new instance carrying the AuthConfigModel in input
 * and runs invokeSuspend straight through without suspending.
 */
package app.profile;

import ai.melrorex.android.domain.authentication.model.AuthConfigModel;
import ai.melrorex.android.domain.common.model.PageInfo;
import ai.melrorex.android.profile.model.DeleteAccountConfigModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ai.melrorex.android.domain.common.model.PageType;

public final class DeleteAccountConfigMapper extends SuspendLambda implements Function2<AuthConfigModel, Continuation<? super DeleteAccountConfigModel>, Object> {
    public Object input;

    public DeleteAccountConfigMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final DeleteAccountConfigMapper deleteAccountConfigMapper = new DeleteAccountConfigMapper(continuation);
        deleteAccountConfigMapper.input = input;
        return (Continuation) deleteAccountConfigMapper;
    }

    public final Object invoke(final AuthConfigModel authConfigModel, final Continuation<? super DeleteAccountConfigModel> continuation) {
        return ((DeleteAccountConfigMapper) this.create(authConfigModel, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final AuthConfigModel authConfigModel = (AuthConfigModel) this.input;
        PageInfo pageInfo = null;
        // A null config, a null page list or no DELETE_ACCOUNT page all leave pageInfo null; the
        // search stops at the first match.
        if (authConfigModel != null) {
            final Iterable pages = authConfigModel.getPages();
            if (pages != null) {
                final Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    final PageInfo next = (PageInfo) iterator.next();
                    if (next.getType() == PageType.DELETE_ACCOUNT) {
                        pageInfo = next;
                        break;
                    }
                }
            }
        }
        // A missing page and a missing description both become an empty string, so the model never
        // receives a null description.
        String desc;
        if (pageInfo != null) {
            desc = pageInfo.getDesc();
        }
        else {
            desc = null;
        }
        if (desc == null) {
            desc = "";
        }
        // The confirm word gets the same fallback. For example, a page with description "Sure?"
        // and no confirm word yields DeleteAccountConfigModel("Sure?", "").
        String confirmWord = null;
        if (pageInfo != null) {
            confirmWord = pageInfo.getConfirmWord();
        }
        if (confirmWord == null) {
            confirmWord = "";
        }
        return new DeleteAccountConfigModel(desc, confirmWord);
    }
}
