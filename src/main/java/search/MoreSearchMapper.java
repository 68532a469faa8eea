/*
 * Coroutine step that turns one additional search page into a MoreSearch. It pairs the page's
 * items, mapped with the use case's mapper, with a flag telling whether another page follows.
 * create stores the incoming page in page, and invokeSuspend runs without suspending.
 */
package search;

import app.quran.listening.data.search.model.SearchDTO;
import app.quran.listening.domain.search.model.MoreSearch;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class MoreSearchMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object page;
    public final SearchPagedUseCase repository;

    public MoreSearchMapper(SearchPagedUseCase searchPagedUseCase, Continuation continuation) {
        super(2, continuation);
        this.repository = searchPagedUseCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MoreSearchMapper moreSearchMapper = new MoreSearchMapper(this.repository, continuation);
        moreSearchMapper.page = value;
        return moreSearchMapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MoreSearchMapper) create((SearchDTO) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchDTO searchDTO = (SearchDTO) this.page;
        // A null page and a page with null items both map as an empty item list.
        List items = searchDTO != null ? searchDTO.getItems() : null;
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        List list = items;
        SearchItemMapper searchItemMapper = this.repository.mapSearchItemsUseCase;
        // getClass here only forces a NullPointerException if the mapper is null.
        searchItemMapper.getClass();
        ImmutableList mappedItems = searchItemMapper.mapToSearchItems(list);
        String nextPage = searchDTO != null ? searchDTO.getNextPage() : null;
        // The flag is true only for a non-empty nextPage. A null page, a null nextPage or "" gives
        // false, while "2" gives true.
        return new MoreSearch(mappedItems, !(nextPage == null || nextPage.length() == 0));
    }
}
