/*
 * Resumption object for CacheStore.load: it records the delivered value, flags the label and calls
 * owner.load(null, null, this) again, returning that outcome directly. The cacheKey, index, items,
 * pendingItems, name, store and response fields are never set or read in this class.
 */
package app.preferences;

import http.HttpResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.ui.s_2;

public final class LoadWithCacheContinuation extends ContinuationImpl {
    public String cacheKey;
    public int index;
    public int label;
    public Object result;
    public s_2[] items;
    public final CacheStore owner;
    public s_2[] pendingItems;
    public String name;
    public CacheStore store;
    public HttpResponse response;

    public LoadWithCacheContinuation(CacheStore cacheStore, Continuation continuation) {
        super(continuation);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
