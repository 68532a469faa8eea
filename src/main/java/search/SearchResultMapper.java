/*
 * Coroutine step that builds a Search model from up to two SearchDTO sections, taken from the
 * first two entries of the incoming list; later entries are ignored. Each section's items are
 * mapped with the use case's mapper. Each non-empty mapped section gets a SearchSeparator built
 * from its DTO's title and pageOrCount. The second DTO's nextPage alone decides the final flag.
 * create stores the list, and invokeSuspend runs without suspending.
 */
package search;

import app.quran.listening.data.search.model.SearchDTO;
import app.quran.listening.domain.common.model.Search;
import app.quran.listening.domain.common.model.SearchSeparator;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import kotlin.collections.CollectionsKt;

public final class SearchResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final SearchWithSeparatorsUseCase repository;

    public SearchResultMapper(SearchWithSeparatorsUseCase searchWithSeparatorsUseCase, Continuation continuation) {
        super(2, continuation);
        this.repository = searchWithSeparatorsUseCase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchResultMapper searchResultMapper = new SearchResultMapper(this.repository, continuation);
        searchResultMapper.list = value;
        return searchResultMapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SearchResultMapper) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String nextPage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;
        // A null list is handled as an empty one, so both DTOs below come out null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // getOrNull returns null past the end of the list, so a one-element list gives a null
        // secondDto.
        SearchDTO firstDto = (SearchDTO) CollectionsKt.getOrNull(list, 0);
        SearchDTO secondDto = (SearchDTO) CollectionsKt.getOrNull(list, 1);
        List firstItems = firstDto != null ? firstDto.getItems() : null;
        if (firstItems == null) {
            firstItems = EmptyList.INSTANCE;
        }
        SearchWithSeparatorsUseCase searchWithSeparatorsUseCase = this.repository;
        // getClass only forces a NullPointerException if the mapper field is null.
        searchWithSeparatorsUseCase.mapSearchItemsUseCase.getClass();
        ImmutableList firstList = searchWithSeparatorsUseCase.mapSearchItemsUseCase.mapToSearchItems(firstItems);
        List secondItems = secondDto != null ? secondDto.getItems() : null;
        if (secondItems == null) {
            secondItems = EmptyList.INSTANCE;
        }
        searchWithSeparatorsUseCase.mapSearchItemsUseCase.getClass();
        ImmutableList secondList = searchWithSeparatorsUseCase.mapSearchItemsUseCase.mapToSearchItems(secondItems);
        SearchSeparator firstSeparator = null;
        // A section gets a separator only when its mapped list is non-empty; otherwise its
        // separator stays null.
        ImmutableList nonEmptyFirstList = !firstList.isEmpty() ? firstList : null;
        // The factory is only null-checked with getClass below, and the separators are constructed
        // directly.
        SearchDependencies searchDependencies = searchWithSeparatorsUseCase.searchSeparatorFactory;
        if (nonEmptyFirstList != null) {
            String title = firstDto != null ? firstDto.getTitle() : null;
            if (title == null) {
                // A missing title or pageOrCount becomes "", so a non-empty section still gets a
                // separator.
                title = "";
            }
            String pageOrCount = firstDto != null ? firstDto.getPageOrCount() : null;
            if (pageOrCount == null) {
                pageOrCount = "";
            }
            searchDependencies.getClass();
            firstSeparator = new SearchSeparator(title, pageOrCount);
        }
        ImmutableList nonEmptySecondList = !secondList.isEmpty() ? secondList : null;
        SearchSeparator secondSeparator = null;
        if (nonEmptySecondList != null) {
            // Same defaults as the first section, applied to secondDto.
            String title = secondDto != null ? secondDto.getTitle() : null;
            if (title == null) {
                title = "";
            }
            String pageOrCount = secondDto != null ? secondDto.getPageOrCount() : null;
            if (pageOrCount == null) {
                pageOrCount = "";
            }
            searchDependencies.getClass();
            secondSeparator = new SearchSeparator(title, pageOrCount);
        }
        // A new empty persistent list is passed as the fifth Search argument.
        PersistentList itemListState = ExtensionsKt.persistentListOf();
        // The flag is true for a non-empty second nextPage such as "3". It is false when
        // secondDto, its nextPage or the string's content is missing, and the first DTO's nextPage
        // is never read.
        if (secondDto == null || (nextPage = secondDto.getNextPage()) == null || nextPage.length() == 0) {
            return new Search(firstSeparator, secondSeparator, firstList, secondList, itemListState, false);
        }
        return new Search(firstSeparator, secondSeparator, firstList, secondList, itemListState, true);
    }
}
