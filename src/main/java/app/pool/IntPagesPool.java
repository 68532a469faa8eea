/*
 * Object pool, given 1000 at construction, of PagedIntArray instances. Recycling hands each page
 * back to the shared page pool and returns the array empty.
 */
package app.pool;

import pooling.ObjectPool;

import java.util.ArrayList;

public final class IntPagesPool extends ObjectPool {
    public IntPagesPool() {
        super(1000);
    }

    @Override
    public final Object create() {
        return new PagedIntArray();
    }

    @Override
    public final Object recycle(Object instance) {
        PagedIntArray array = (PagedIntArray) instance;
        ArrayList pages = array.pages;
        // Hand every page back to the shared page pool before reuse
        for (int[] page : (ArrayList<int[]>) pages) {
            PoolHolder.intArrayPool.release(page);
        }
        // Clearing after the release loop drops this array's references to pages that now belong
        // to the page pool.
        pages.clear();
        return array;
    }
}
