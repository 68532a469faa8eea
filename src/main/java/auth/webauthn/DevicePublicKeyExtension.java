/*
 * Parcelable value that carries no state. Every instance equals every other, hashes as an array
 * holding false, prints the same text and writes a fixed zero field to a parcel.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * The device public key value is always false; the constructor argument is ignored.
 */
public final class DevicePublicKeyExtension extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyExtensionCreator();

    public DevicePublicKeyExtension(boolean flag) {
    }

    @Override
    public final boolean equals(Object thisObject) {
        if (!(thisObject instanceof DevicePublicKeyExtension)) {
            return false;
        }
        // With no fields to compare, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.p(out, 1, 4);
        // Writes 0 whatever the constructor received, so reading the parcel back yields an
        // instance equal to this one.
        out.writeInt(0);
        SafeParcelWriter.o(out, w);
    }
}
