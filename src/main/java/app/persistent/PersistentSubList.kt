/*
 * Presents a read-only window from start up to end over another ImmutableList, translating each
 * index by start instead of copying elements.
 */
package app.persistent

import app.persistent.checks.ListIndexChecks

/**
 * @suppress
 */
internal class PersistentSubList<E>(
    val source: ImmutableList<E>,
    val start: Int,
    end: Int
) : AbstractList<E>(), ImmutableList<E> {
    /**
     * The range is checked before size is computed, so a bad range fails at construction.
     */
    init {
        ListIndexChecks.checkRangeIndexes(start, end, source.size)
    }

    /**
     * end is not kept as a field, and size alone bounds later indexes.
     */
    override val size: Int = end - start

    override fun get(index: Int): E {
        ListIndexChecks.checkElementIndex(index, size)
        return source[start + index]
    }

    /**
     * Nested sublists point at the original source with offsets added; start 2 with fromIndex 1
     * gives start 3.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
        return PersistentSubList(source, start + fromIndex, start + toIndex)
    }
}
