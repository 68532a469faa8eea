/*
 * Shared static page pool and paged-array pool used by the pooling code.
 */
package app.pool;

public abstract class PoolHolder {
    public static final IntArrayPool intArrayPool = new IntArrayPool();
    public static final IntPagesPool intPagesPool = new IntPagesPool();
}
