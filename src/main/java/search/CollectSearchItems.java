/*
 * Coroutine step that flattens a list of SearchDTO pages into a single list of raw items, then
 * maps that list with the use case's mapper. create stores the incoming page list in list before
 * invokeSuspend reads it, and the body never suspends.
 */
package search;

import app.quran.listening.data.search.model.SearchDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class CollectSearchItems extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument saved by create, read back as a List of SearchDTO that may be null.
     */
    public Object list;
    public final GetSearchItemsUseCase repository;

    public CollectSearchItems(GetSearchItemsUseCase getSearchItemsUseCase, Continuation continuation) {
        super(2, continuation);
        this.repository = getSearchItemsUseCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectSearchItems collectSearchItems = new CollectSearchItems(this.repository, continuation);
        collectSearchItems.list = value;
        return collectSearchItems;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CollectSearchItems) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable iterable = (List) this.list;
        // A null page list is handled as a list with no pages.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            List items = ((SearchDTO) it.next()).getItems();
            // A page whose items are null adds nothing. Item order follows page order, so pages
            // [a, b] and [c] give [a, b, c].
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(arrayList, items);
        }
        // getClass is called only so that a null mapper field throws NullPointerException before
        // the call below.
        this.repository.mapSearchItemsUseCase.getClass();
        return this.repository.mapSearchItemsUseCase.mapToSearchItems(arrayList);
    }
}
