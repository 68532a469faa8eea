/*
 * Stateless SingletonMarker; the private constructor leaves INSTANCE as the only instance.
 */
package app.metadata;

public final class EmptyValue implements SingletonMarker {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
