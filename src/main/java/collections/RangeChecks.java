/*
 * Throws IndexOutOfBoundsException only when toIndex is greater than size. A toIndex equal to size
 * passes the check.
 */
package collections;

public class RangeChecks {
  public static final void checkRange(int toIndex, int size) {
    if (toIndex > size) {
      StringBuilder sb = new StringBuilder();
      sb.append("toIndex (");
      sb.append(toIndex);
      sb.append(") is greater than size (");
      sb.append(size);
      sb.append(").");
      throw new IndexOutOfBoundsException(sb.toString());
    }
  }
}
