/*
 * Yields the odd slots of a key-value array, reading index + 1 and stepping by two: slots 1, 3, 5.
 */
package util.collections;

public final
class ValueIterator
extends ArrayIterator {
	@Override  // java.util.Iterator
	public final Object next() {
		Object[] elements = this.array;
		int current = this.index;
		this.index = current + 2;
		return elements[current + 1];
	}
}
