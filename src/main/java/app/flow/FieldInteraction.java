/*
 * Singleton FieldEvent that is compared by type alone: any FieldInteraction equals any other, and
 * hashCode returns a fixed constant so that equal instances hash alike.
 */
package app.flow;

public final class FieldInteraction implements FieldEvent {
    public static final FieldInteraction INSTANCE = new FieldInteraction();

    private FieldInteraction() {}

    @Override
    public final int hashCode() {
        return -1206182106;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldInteraction)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "FieldInteraction";
    }
}
