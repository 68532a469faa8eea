/*
 * Turns an iterator over map entries into an iterator over their keys. hasNext passes straight
 * through, and next unwraps getKey from each entry. remove always throws
 * UnsupportedOperationException, so keys cannot be removed through this iterator.
 */
package collections;

import java.util.Iterator;
import java.util.Map;

import markers.TypeMarker;

public final class MapKeysIterator implements Iterator, TypeMarker {
  public final Iterator iterator;

  public MapKeysIterator(Iterator<? extends Map.Entry<Object, Object>> it) {
    this.iterator = it;
  }

  @Override 
  public final boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    return ((Map.Entry) this.iterator.next()).getKey();
  }

  @Override
  public final void remove() {
    StringBuilder sb = new StringBuilder();
    sb.append("Operation is not supported for read-only collection");
    throw new UnsupportedOperationException(sb.toString());
  }
}
