/*
 * Marker interface with no members; EmptyValue implements it as a singleton.
 */
package app.metadata;

public interface SingletonMarker {
}
