/*
 * Walks a ReadOnlyReversedList backward over its delegate list. Forward moves here become backward
 * moves on the delegate's ListIterator, and backward moves become forward ones. Indexes are
 * translated by subtracting from the list's lastIndex. add, remove and set always throw
 * UnsupportedOperationException.
 */
package collections;

import java.util.ListIterator;

import markers.TypeMarker;

public final class ReadOnlyReversedListIterator implements ListIterator, TypeMarker {
  public final ReadOnlyReversedList list;
  public final ListIterator iterator;

  public ReadOnlyReversedListIterator(ReadOnlyReversedList reversedList, int index) {
    this.list = reversedList;
    // The reversed position is converted to a delegate position. For size 5, reversed position 0
    // starts the delegate at 5, its end, so the first next() returns the delegate's last element.
    this.iterator = reversedList.delegate.listIterator(ListIndices.checkReversePositionIndex(index, reversedList));
  }

  @Override 
  public final void add(Object obj) {
    StringBuilder sb = new StringBuilder("Operation is not supported for read-only collection");
    throw new UnsupportedOperationException(sb.toString());
  }

  @Override 
  public final boolean hasNext() {
    return this.iterator.hasPrevious();
  }

  @Override 
  public final boolean hasPrevious() {
    return this.iterator.hasNext();
  }

  @Override 
  public final Object next() {
    return this.iterator.previous();
  }

  @Override 
  public final int nextIndex() {
    // The next reversed element is the delegate's previous one: with lastIndex 4 and delegate
    // previousIndex 4, nextIndex is 0.
    return ArrayUtilsKt.lastIndex(this.list) - this.iterator.previousIndex();
  }

  @Override 
  public final Object previous() {
    return this.iterator.next();
  }

  @Override 
  public final int previousIndex() {
    // With lastIndex 4 and the delegate at its end (nextIndex 5), previousIndex is -1, as at the
    // start of a forward walk.
    return ArrayUtilsKt.lastIndex(this.list) - this.iterator.nextIndex();
  }

  @Override
  public final void remove() {
    StringBuilder sb = new StringBuilder("Operation is not supported for read-only collection");
    throw new UnsupportedOperationException(sb.toString());
  }

  @Override
  public final void set(Object obj) {
    StringBuilder sb = new StringBuilder("Operation is not supported for read-only collection");
    throw new UnsupportedOperationException(sb.toString());
  }
}
