/*
 * A collection view of a BaseMap's values. contains and getSize ask the map on each call, and
 * iteration walks the entry set through MapValuesIterator. A value held by several entries appears
 * once per entry.
 */
package collections;

import java.util.Iterator;

public final class MapValuesCollection extends BaseCollection {
  public final BaseMap map;

  public MapValuesCollection(BaseMap map) {
    super();
    this.map = map;
  }

  @Override 
  public final boolean contains(Object obj) {
    return this.map.containsValue(obj);
  }

  @Override // collections.BaseCollection
  public final int getSize() {
    return this.map.size();
  }

  @Override // collections.BaseCollection, java.lang.Iterable, java.util.Collection
  public final Iterator iterator() {
    Iterator it = this.map.entrySet().iterator();
    return new MapValuesIterator(it);
  }
}
