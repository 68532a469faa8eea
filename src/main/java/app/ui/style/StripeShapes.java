/*
 * Immutable value of a corner radius and a border stroke width; both fields drive equality,
 * hashing and the text form.
 */
package app.ui.style;

public final class StripeShapes {
    public final float cornerRadius;
    public final float borderStrokeWidth;

    public StripeShapes(float cornerRadius, float borderStrokeWidth) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StripeShapes)) {
            return false;
        }
        StripeShapes that = (StripeShapes) other;
        // Float.compare keeps equals in step with Float.hashCode: NaN matches NaN, and 0.0f does
        // not match -0.0f.
        if (Float.compare(this.cornerRadius, that.cornerRadius) != 0) {
            return false;
        }
        return Float.compare(this.borderStrokeWidth, that.borderStrokeWidth) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(cornerRadius);
        // Combines the hashes as 31*r + s for radius hash r and stroke hash s, so swapping the two
        // values changes the hash.
        result = 31 * result + Float.hashCode(borderStrokeWidth);
        return result;
    }

    @Override
    public String toString() {
        return "StripeShapes(cornerRadius=" + cornerRadius
                + ", borderStrokeWidth=" + borderStrokeWidth + ")";
    }
}
