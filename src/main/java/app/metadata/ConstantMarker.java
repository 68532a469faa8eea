/*
 * Marker interface with no members; NoneConstant implements it as a singleton.
 */
package app.metadata;

public interface ConstantMarker {
}
