/*
 * A mutable set of nullable elements whose storage is an OrderedHashMap used for its keys only.
 * Size, membership, emptiness, clearing and iteration are read straight from that map. Each
 * mutating bulk call first runs ensureMutable on the map and then defers to the AbstractSizedSet
 * version.
 */
package app.collections

import collections.AbstractSizedSet
import java.io.Serializable

public class OrderedSet internal constructor(
	private val backing: OrderedHashMap
) : AbstractSizedSet<Any?>(), MutableSet<Any?>, Serializable {
	override val size: Int get() = backing.size

	constructor() : this(OrderedHashMap())

	constructor(initialCapacity: Int) : this(OrderedHashMap(initialCapacity))

	/**
	 * Reports a change only when the map's put returns a non-negative value.
	 */
	override fun add(element: Any?): Boolean = backing.put(element) >= 0

	override fun addAll(elements: Collection<Any?>): Boolean {
		backing.ensureMutable()
		return super.addAll(elements)
	}

	override fun clear(): Unit = backing.clear()

	override fun remove(element: Any?): Boolean {
		backing.ensureMutable()
		// Removal is done by position: find the key's index, then drop that slot.
		val i = backing.indexOf(element)
		if (i < 0) return false
		backing.removeAt(i)
		return true
	}

	override fun removeAll(elements: Collection<Any?>): Boolean {
		backing.ensureMutable()
		return super.removeAll(elements)
	}

	override fun retainAll(elements: Collection<Any?>): Boolean {
		backing.ensureMutable()
		return super.retainAll(elements)
	}

	override fun iterator(): MutableIterator<Any?> = backing.internalKeysIterator()

	override fun contains(element: Any?): Boolean = backing.containsKey(element)

	override fun isEmpty(): Boolean = backing.isEmpty()

	public companion object {
		private val EMPTY: OrderedSet = OrderedSet(OrderedHashMap.EMPTY)
	}
}
