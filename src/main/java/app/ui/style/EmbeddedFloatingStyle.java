/*
 * Immutable value holding one spacing float, with equality, hash and text form all derived from
 * that single field.
 */
package app.ui.style;

public final class EmbeddedFloatingStyle {
    public final float spacing;

    public EmbeddedFloatingStyle(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedFloatingStyle)) {
            return false;
        }
        EmbeddedFloatingStyle that = (EmbeddedFloatingStyle) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching Float.hashCode
        // so equal objects hash alike.
        return Float.compare(this.spacing, that.spacing) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return "EmbeddedFloatingStyle(spacing=" + spacing + ")";
    }
}
