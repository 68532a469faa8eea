/*
 * Adapts any Iterable to LazySequence: each iterator() call returns a new iterator from the
 * wrapped iterable.
 */
package collections;

import java.util.Iterator;

import sequences.LazySequence;

public final class IterableWrapper implements LazySequence {
  public final Iterable iterable;

  public IterableWrapper(Iterable iterable) {
    this.iterable = iterable;
  }

  @Override
  public final Iterator iterator() {
    return this.iterable.iterator();
  }
}
