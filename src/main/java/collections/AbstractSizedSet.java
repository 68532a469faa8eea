/*
 * A set base whose final size() returns the abstract getSize(), so subclasses report their size in
 * one place.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.SetMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, SetMarker {
  /**
   * Re-declared abstract, so every concrete subclass must supply its own add.
   */
  @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
  public abstract boolean add(Object obj);

  public abstract int getSize();

  @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
  public final int size() {
    return getSize();
  }
}
