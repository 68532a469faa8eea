/*
 * Converts a list of FAQ transfer objects into a persistent list of FaqModel, one per entry and in
 * the same order. invoke creates a new instance holding the list and runs invokeSuspend
 * immediately, and the work finishes without suspending.
 */
package app.profile;

import ai.melrorex.android.profile.model.FaqModel;

import ir.evvozo.android.data.profile.model.FaqDTO;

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

public final class FaqListMapper extends SuspendLambda implements Function2<List<? extends FaqDTO>, Continuation<Object>, Object> {
    public Object input;

    public FaqListMapper(final Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(final Object input, final Continuation<?> continuation) {
        final FaqListMapper faqListMapper = new FaqListMapper(continuation);
        faqListMapper.input = input;
        return (Continuation) faqListMapper;
    }

    public final Object invoke(final List<? extends FaqDTO> list, final Continuation<Object> continuation) {
        return ((FaqListMapper) this.create(list, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final List list = (List)this.input;
        Object items = list;
        // A null list is treated as empty and gives an empty persistent list rather than an error.
        if (list == null) {
            items = EmptyList.INSTANCE;
        }
        final Iterable iterable = (Iterable)items;
        // collectionSizeOrDefault presizes the buffer to the input's size when it is a Collection,
        // otherwise to 10.
        final Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Elements must be non-null: a null FaqDTO in the list throws NullPointerException at
        // getQuestion.
        for (final FaqDTO faqDTO : (Iterable<FaqDTO>) iterable) {
            String question = faqDTO.getQuestion();
            if (question == null) {
                question = "";
            }
            final String answer = faqDTO.getAnswer();
            String answerText;
            if (answer == null) {
                answerText = "";
            }
            else {
                answerText = answer;
            }
            // A null question or answer becomes an empty string. The constructor takes the answer
            // first and then the question, so {question "Q", answer null} becomes FaqModel("",
            // "Q").
            models.add(new FaqModel(answerText, question));
        }
        return ExtensionsKt.toPersistentList((Collection)models);
    }
}
