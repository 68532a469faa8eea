/*
 * A class with no fields, methods or supertypes beyond Object.
 */
package collections;

public class EmptyMarker {
}
