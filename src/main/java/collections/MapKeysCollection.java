/*
 * A set view of a BaseMap's keys. contains and getSize ask the map on each call, and iteration
 * walks the map's entry set through MapKeysIterator, which yields each entry's key.
 */
package collections;

import java.util.Iterator;

public final class MapKeysCollection extends BaseSet {
  public final BaseMap map;

  public MapKeysCollection(BaseMap map) {
    super();
    this.map = map;
  }

  @Override 
  public final boolean contains(Object obj) {
    return this.map.containsKey(obj);
  }

  @Override // collections.BaseSet
  public final int getSize() {
    return this.map.size();
  }

  @Override // collections.BaseSet, java.lang.Iterable, java.util.Collection
  public final Iterator iterator() {
    Iterator it = this.map.entrySet().iterator();
    return new MapKeysIterator(it);
  }
}
