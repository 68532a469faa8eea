/*
 * Parcelable wrapper around a single boolean, with value equality and a matching hash, so two
 * instances holding the same flag are interchangeable in sets and maps.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * Represents a boolean extension.
 */
public class BooleanExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanExtension> CREATOR = new BooleanExtensionCreator();
    public final boolean value;

    public BooleanExtension(boolean flag) {
        this.value = flag;
    }

    @Override
    public final boolean equals(Object thisObject) {
        if (!(thisObject instanceof BooleanExtension)) {
            return false;
        }
        // Exact class equality is not required, so a subclass instance with the same flag also
        // compares equal.
        return this.value == ((BooleanExtension) thisObject).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.p(out, 1, 4);
        // The flag is written as an int: 1 for true and 0 for false.
        out.writeInt(this.value ? 1 : 0);
        SafeParcelWriter.o(out, w);
    }
}
