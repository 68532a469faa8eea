/*
 * Marker interface that extends Qi.H_2 without adding members.
 */
package app.metadata;

public interface KotlinMetadataMarker extends Qi.H_2 {
}
