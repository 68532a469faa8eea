/*
 * Optional that always holds a value: get and or return it, with or ignoring its supplier, and
 * isPresent is always true. Equality, hashing and the Optional.of(...) text all depend only on the
 * wrapped value.
 */
package textutil;

import suppliers.ValueFunction;

public final class PresentOptional<T> extends Optional<T> {
  public final T value;

  public PresentOptional(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public T or(ValueFunction<? extends T> supplier) {
    return value;
  }

  @Override
  public boolean equals(Object object) {
    // Only another PresentOptional can be equal; any other object gives false.
    if (object instanceof PresentOptional) {
      PresentOptional<?> other = (PresentOptional<?>) object;
      return value.equals(other.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A fixed offset plus value.hashCode keeps values that are equal under equals at equal hashes.
    return 0x598df91c + value.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + value + ")";
  }
}
