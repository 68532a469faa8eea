/*
 * Marker interface with no members to implement.
 */
package app.flow;

public interface SheetEvent {
}
