/*
 * Collects flow values that must each be ProgressLoader instances. When a value's state is a
 * ProfileSaver with a non-null profileId, the id is looked up in the cache, and a hit is shown
 * through the sink's notifier with true. Any other state, a null id, or a cache miss shows
 * nothing, and every emit returns Unit.
 */
package app.flow;

import app.cache.CacheHit;
import app.cache.CacheResult;
import app.cache.ItemCache;
import app.cache.ItemCacheImpl;
import app.home.HomeScreenConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemCollector implements FlowCollector {
    public final ItemCache cache;
    public final HomeScreenConstants sink;

    public ItemCollector(ItemCache cache, HomeScreenConstants sink) {
        this.cache = cache;
        this.sink = sink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast is unchecked, so a value that is not a ProgressLoader throws
        // ClassCastException.
        LoadState state = ((ProgressLoader) value).state;
        String profileId = null;
        ProfileSaver saver = state instanceof ProfileSaver ? (ProfileSaver) state : null;
        if (saver != null) {
            profileId = saver.profileId;
        }
        if (profileId != null) {
            // The cache is cast to ItemCacheImpl, so any other ItemCache implementation throws
            // here.
            CacheResult result = ((ItemCacheImpl) cache).lookup(profileId);
            if (result instanceof CacheHit) {
                sink.notifier.show(((CacheHit) result).value, true);
            }
        }
        return Unit.INSTANCE;
    }
}
