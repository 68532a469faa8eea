/*
 * Declares a store of raw-typed map entries that can be bulk-filled, read back and cleared.
 */
package app.storage;

import java.util.Map;

public interface MapStore {
    void putAll(Map map);

    Map getEntries();

    void clear();
}
