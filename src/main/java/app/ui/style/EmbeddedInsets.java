/*
 * Immutable value of three dp insets: checkmark, extra vertical and horizontal. equals compares
 * all three with Float.compare, hashCode folds their Float hashes together, and toString lists
 * them in declaration order, so two instances are equal exactly when every inset compares equal.
 */
package app.ui.style;

public final class EmbeddedInsets {
    public final float checkmarkInsetDp;
    public final float additionalVerticalInsetsDp;
    public final float horizontalInsetsDp;

    public EmbeddedInsets(float checkmarkInsetDp, float additionalVerticalInsetsDp, float horizontalInsetsDp) {
        this.checkmarkInsetDp = checkmarkInsetDp;
        this.additionalVerticalInsetsDp = additionalVerticalInsetsDp;
        this.horizontalInsetsDp = horizontalInsetsDp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedInsets)) {
            return false;
        }
        EmbeddedInsets that = (EmbeddedInsets) other;
        // Float.compare rather than == keeps equals consistent with hashCode: NaN equals NaN, and
        // 0.0f differs from -0.0f.
        if (Float.compare(this.checkmarkInsetDp, that.checkmarkInsetDp) != 0) {
            return false;
        }
        if (Float.compare(this.additionalVerticalInsetsDp, that.additionalVerticalInsetsDp) != 0) {
            return false;
        }
        return Float.compare(this.horizontalInsetsDp, that.horizontalInsetsDp) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(checkmarkInsetDp);
        // A fold with multiplier 31: hashes a, b and c give (31*a + b)*31 + c, with int overflow
        // wrapping, so field order changes the result.
        result = 31 * result + Float.hashCode(additionalVerticalInsetsDp);
        result = 31 * result + Float.hashCode(horizontalInsetsDp);
        return result;
    }

    @Override
    public String toString() {
        return "EmbeddedInsets(checkmarkInsetDp=" + checkmarkInsetDp
                + ", additionalVerticalInsetsDp=" + additionalVerticalInsetsDp
                + ", horizontalInsetsDp=" + horizontalInsetsDp + ")";
    }
}
