/*
 * Declares no members beyond AutoCloseable's close, so snapshots work in try-with-resources.
 */
package diskcache;

public interface CacheSnapshot extends AutoCloseable {
}
