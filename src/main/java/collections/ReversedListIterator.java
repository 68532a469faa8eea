/*
 * A mutable iterator that walks a ReversedList's delegate in reverse. It swaps next with previous
 * and translates indexes by subtracting from lastIndex. remove and set go straight to the delegate
 * iterator, which acts on the element it last returned.
 */
package collections;

import java.util.ListIterator;

import markers.TypeMarker;

public final class ReversedListIterator implements ListIterator, TypeMarker {
  public final ReversedList list;
  public final ListIterator iterator;

  public ReversedListIterator(ReversedList reversedList, int index) {
    this.list = reversedList;
    this.iterator = reversedList.delegate.listIterator(ListIndices.checkReversePositionIndex(index, reversedList));
  }

  @Override 
  public final void add(Object obj) {
    this.iterator.add(obj);
    // Stepping the delegate back puts its cursor before the inserted element. A following
    // previous() here then returns the new element, and next() returns what it would have returned
    // before the insert.
    this.iterator.previous();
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
    return ArrayUtilsKt.lastIndex(this.list) - this.iterator.previousIndex();
  }

  @Override 
  public final Object previous() {
    return this.iterator.next();
  }

  @Override 
  public final int previousIndex() {
    return ArrayUtilsKt.lastIndex(this.list) - this.iterator.nextIndex();
  }

  @Override
  public final void remove() {
    this.iterator.remove();
  }

  @Override
  public final void set(Object obj) {
    this.iterator.set(obj);
  }
}
