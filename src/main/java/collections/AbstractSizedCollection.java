/*
 * A collection base whose final size() always returns the abstract getSize() that each concrete
 * subclass supplies.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

import markers.CollectionMarker;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, CollectionMarker {
  public abstract int getSize();

  @Override // java.util.AbstractCollection, java.util.Collection
  public final int size() {
    return getSize();
  }
}
