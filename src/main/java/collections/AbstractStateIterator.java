/*
 * Builds hasNext and next on top of a single abstract computeNext step, which subclasses fill in.
 * The state field records whether a value is buffered in nextValue, the source is finished, or a
 * computation is in progress. A computeNext call must either store nextValue and set state to 1,
 * or set state to 2. If it leaves state at 3, the current hasNext returns false, and any later
 * hasNext throws IllegalArgumentException.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.TypeMarker;

public abstract class AbstractStateIterator implements Iterator, TypeMarker {
  // 0 = not computed, 1 = value ready, 2 = exhausted, 3 = computing/failed
  public int state;
  public Object nextValue;

  public abstract void computeNext();

  @Override // java.util.Iterator
  public final boolean hasNext() {
    int i = this.state;
    if (i == 0) {
      // State 3 is set before computing, so a computeNext that returns without choosing a state is
      // treated as failed rather than as a fresh request.
      this.state = 3;
      computeNext();
      return this.state == 1;
    }
    if (i != 1) {
      if (i == 2) {
        return false;
      }
      throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
    }
    return true;
  }

  @Override // java.util.Iterator
  public final Object next() {
    int i = this.state;
    if (i == 1) {
      // Resetting to 0 makes the next hasNext or next compute a fresh value instead of returning
      // this one again.
      this.state = 0;
      return this.nextValue;
    }
    if (i != 2) {
      this.state = 3;
      computeNext();
      if (this.state == 1) {
        this.state = 0;
        return this.nextValue;
      }
    }
    throw new NoSuchElementException();
  }

  @Override // java.util.Iterator
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
