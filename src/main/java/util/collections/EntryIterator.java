package util.collections;

public final
class EntryIterator
extends ArrayIterator {
	@Override  // java.util.Iterator
	public final Object next() {
		int current = this.index;
		// Steps two slots per pair. For example, index 0 reads slots 0 and 1 and the next call
		// starts at 2.
		this.index = current + 2;
		// Keys and values are stored side by side in the array.
		return new MapEntry(this.array[current], this.array[current + 1]);
	}
}
