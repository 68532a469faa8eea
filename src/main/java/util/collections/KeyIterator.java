/*
 * Yields the even slots of a key-value array, stepping index by two: slots 0, 2, 4.
 */
package util.collections;

public final
class KeyIterator
extends ArrayIterator {
	@Override  // java.util.Iterator
	public final Object next() {
		Object[] elements = this.array;
		int current = this.index;
		this.index = current + 2;
		return elements[current];
	}
}
