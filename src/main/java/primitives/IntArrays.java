package primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import collections.BaseCollection;
import textutil.FollowUsLoader;
import textutil.Strings;

/**
 * Static utility methods pertaining to {@code int} primitives, that are not already found in either
 * {@link Integer} or {@link java.util.Arrays}.
 */
public final class IntArrays extends PrimitiveSupport {

    /**
     * Holds only static methods, so no instance is ever created.
     */
    private IntArrays() {
    }

    /**
     * Returns a fixed-size list backed by the specified array, similar to {@link
     * java.util.Arrays#asList(Object[])}. The list supports {@link Collection#contains contains},
     * {@link List#indexOf indexOf} and {@link List#lastIndexOf lastIndexOf} but not {@link
     * Collection#add add} or {@link Collection#remove remove}.
     *
     * <p>The returned list maintains the values, but not the identities, of {@code Integer} objects
     * written to or read from it. For example, whether {@code list.get(0) == list.get(0)} is true for
     * the returned list is unspecified.
     */
    public static List asList(int... backingArray) {
        // An empty array maps to the shared immutable empty list, so every IntArrayAsList made
        // here covers at least one element.
        if (backingArray.length == 0) {
            return Collections.emptyList();
        }
        // The array is wrapped, not copied.
        return new IntArrayAsList(backingArray);
    }

    /**
     * Returns the {@code int} value that is equal to {@code value}, if possible.
     *
     * @param value any {@code long} value
     * @return the {@code int} value that equals {@code value}
     */
    public static int checkedCast(long value) {
        // The cast keeps only the low 32 bits, and comparing back against the long catches any
        // loss. For example, 4294967301L casts to 5, which differs from the input, so the check is
        // handed false with the message "Out of range".
        int result = (int) value;
        FollowUsLoader.checkArgument(value, result == value, "Out of range: %s");
        return result;
    }

    /**
     * Returns the {@code int} nearest in value to {@code value}.
     *
     * @param value any {@code long} value
     * @return the same value cast to {@code int} if it is in the range of the {@code int} type,
     *     {@link Integer#MAX_VALUE} if it is too large, or {@link Integer#MIN_VALUE} if it is too
     *     small
     */
    public static int saturatedCast(long value) {
        // Both comparisons are done as longs, so they cannot overflow. For example, 3000000000L
        // returns Integer.MAX_VALUE.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /** Returns {@code value} constrained to be between {@code min} and 1073741823, inclusive. */
    public static int constrainToRange(int value, int min) {
        // The upper bound is fixed at 1073741823. A min above it would leave an empty range, so it
        // is rejected before clamping.
        if (min > 1073741823) {
            throw new IllegalArgumentException(
                    Strings.lenientFormat("min (%s) must be less than or equal to max (%s)",
                            Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        // This raises the value to min first, then caps it at the bound. With min 0, -5 gives 0
        // and 2000000000 gives 1073741823.
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Returns an array containing each value of {@code collection}, converted to a {@code int}
     * value in the manner of {@link Number#intValue}.
     *
     * <p>Elements are copied from the argument collection as if by {@code
     * collection.toArray()}. Calling this method is as thread-safe as calling that method.
     *
     * @param collection a collection of {@code Integer} instances
     * @return a newly-allocated array into which each element of {@code collection} has been
     *     converted to an {@code int}
     */
    public static int[] toArray(BaseCollection collection) {
        // The snapshot is taken once, so length and elements stay fixed while converting. Every
        // element must be a Number: null throws NullPointerException and any other type throws
        // ClassCastException.
        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            array[i] = ((Number) boxedArray[i]).intValue();
        }
        return array;
    }

    /**
     * List implementation backed by an array.
     */
    public static class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
        /**
         * This is a view over array[start, end), and indexes passed to list methods are relative
         * to start. The array is shared with the caller, so set writes into it and the caller's
         * later writes show in the list.
         */
        public final int[] array;
        public final int start;
        public final int end;

        public IntArrayAsList(int[] array) {
            this(array, 0, array.length);
        }

        /**
         * Nothing is checked here, so callers must pass 0 <= start <= end <= array.length.
         */
        public IntArrayAsList(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object target) {
            // Only Integer targets can match. A Long of equal value, or null, is never found.
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final Object get(int index) {
            FollowUsLoader.checkElementIndex(index, size());
            // The offset by start lets a sublist share the parent's array.
            return (Integer) array[start + index];
        }

        @Override
        public final int indexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        // The returned index is relative to start, not an index into the array.
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = end - 1; i >= start; i--) {
                    if (array[i] == value) {
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public final Object set(int index, Object element) {
            // A non-Integer element fails this cast before the index check. Null passes the cast
            // and throws NullPointerException when unboxed into the array.
            Integer value = (Integer) element;
            FollowUsLoader.checkElementIndex(index, size());
            int oldValue = array[start + index];
            array[start + index] = value;
            return Integer.valueOf(oldValue);
        }

        @Override
        public final int size() {
            return end - start;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            FollowUsLoader.checkPositionIndexes(fromIndex, toIndex, size());
            // An empty range yields the shared empty list, so instances of this class keep at
            // least one element.
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            return new IntArrayAsList(array, start + fromIndex, start + toIndex);
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            // The fast path compares primitive values without boxing. Any other list falls back to
            // AbstractList's element-wise equals.
            if (object instanceof IntArrayAsList) {
                IntArrayAsList that = (IntArrayAsList) object;
                int size = size();
                if (that.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (array[start + i] != that.array[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(object);
        }

        @Override
        public final int hashCode() {
            // This is the same formula as List.hashCode, because an Integer hashes to its own
            // value, so equal lists of any type hash alike. For [1, 2]: 31 * (31 * 1 + 1) + 2 =
            // 994.
            int result = 1;
            for (int i = start; i < end; i++) {
                result = 31 * result + array[i];
            }
            return result;
        }

        @Override
        public final String toString() {
            // The capacity is a guess of five characters per element. array[start] is read
            // unconditionally, so the list must hold at least one element.
            StringBuilder builder = new StringBuilder(size() * 5);
            builder.append('[').append(array[start]);
            for (int i = start + 1; i < end; i++) {
                builder.append(", ").append(array[i]);
            }
            return builder.append(']').toString();
        }
    }
}
