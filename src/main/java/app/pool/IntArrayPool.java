/*
 * Object pool, given 1000 at construction, that supplies int pages of 768 entries. Every entry is
 * -1 both on creation and again on recycling.
 */
package app.pool;

import arrays.IntArrays;
import pooling.ObjectPool;

public final class IntArrayPool extends ObjectPool {
    public IntArrayPool() {
        super(1000);
    }

    @Override
    public final Object create() {
        int[] page = new int[768];
        // Every slot of a fresh page starts out empty (-1)
        for (int i = 0; i < 768; i++) {
            page[i] = -1;
        }
        return page;
    }

    @Override
    public final Object recycle(Object instance) {
        int[] page = (int[]) instance;
        // Refilling the whole page means a reused page never carries values from its previous
        // user.
        IntArrays.fill(page, -1, 0, page.length);
        return page;
    }
}
