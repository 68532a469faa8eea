/*
 * Read-only iterator base over an Object[]: subclasses supply next and advance index, and
 * iteration continues while index is below end.
 */
package util.collections;

import java.util.Iterator;

public abstract
class ArrayIterator
implements Iterator,
Oh.a_2 {
	public int end;
	public int index;
	/**
	 * With end left at 0 and the array empty, hasNext returns false before any setup.
	 */
	public Object[] array = ArrayConstants.EMPTY.elements;

	@Override  // java.util.Iterator
	public final boolean hasNext() {
		int current = this.index;
		int limit = this.end;
		boolean result = false;
		if (current < limit) {
			result = true;
		}
		return result;
	}

	@Override  // java.util.Iterator
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
