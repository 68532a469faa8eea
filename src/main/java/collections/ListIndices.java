/*
 * Maps an index in a reversed view to the matching index in the underlying list. Out-of-range
 * input throws IndexOutOfBoundsException.
 */
package collections;

import java.util.List;

import ranges.IndexRange;
import text.ComposeErrors;

public class ListIndices extends MutableCollectionUtilsKt {
  /**
   * Element indexes run from 0 to lastIndex: when lastIndex is 4, reversed index 1 maps to 4 - 1 =
   * 3.
   */
  public static final int checkReverseElementIndex(int index, List list) {
    if (index < 0 || index > ArrayUtilsKt.lastIndex(list)) {
      throw new IndexOutOfBoundsException(ComposeErrors.builder(index, "Element index ", " must be in range [")
          .append(new IndexRange(0, ArrayUtilsKt.lastIndex(list))).append("].").toString());
    }
    return ArrayUtilsKt.lastIndex(list) - index;
  }

  /**
   * Position indexes may equal size, because a list iterator can sit after the last element: size
   * 5 and index 0 give 5.
   */
  public static final int checkReversePositionIndex(int index, List list) {
    if (index < 0 || index > list.size()) {
      throw new IndexOutOfBoundsException(ComposeErrors.builder(index, "Position index ", " must be in range [")
          .append(new IndexRange(0, list.size())).append("].").toString());
    }
    return list.size() - index;
  }
}
