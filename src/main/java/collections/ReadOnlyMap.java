/*
 * A Map type that also supplies a defaultValue() alongside the ordinary map operations.
 */
package collections;

import java.util.Map;

import markers.TypeMarker;

public interface ReadOnlyMap extends Map, TypeMarker {
  Object defaultValue();
}
