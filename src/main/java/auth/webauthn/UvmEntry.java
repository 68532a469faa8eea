/*
 * Parcelable record of one user verification method and its two protection types, compared field
 * by field and written as three numbered int fields.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 * A single user verification method entry with its key and matcher protection types.
 */
public class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new UvmEntryCreator();
    public final int userVerificationMethod;
    /**
     * Held as a short but parceled as an int, so reading it back needs a narrowing cast. The value
     * always fits, because it came from a short.
     */
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public UvmEntry(int verificationMethod, short keyProtectionType, short matcherProtectionType) {
        this.userVerificationMethod = verificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    @Override
    public final boolean equals(Object thisObject) {
        if (!(thisObject instanceof UvmEntry)) {
            return false;
        }
        UvmEntry other = (UvmEntry) thisObject;
        // All three fields must match. The hash below boxes the same three values, so it stays
        // consistent with this check.
        return this.userVerificationMethod == other.userVerificationMethod &&
                this.keyProtectionType == other.keyProtectionType &&
                this.matcherProtectionType == other.matcherProtectionType;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.userVerificationMethod), Short.valueOf(this.keyProtectionType), Short.valueOf(this.matcherProtectionType)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.p(out, 1, 4);
        out.writeInt(this.userVerificationMethod);
        SafeParcelWriter.p(out, 2, 4);
        // The short widens to an int with its sign kept; for example, -1 is written as the int -1.
        out.writeInt(this.keyProtectionType);
        SafeParcelWriter.p(out, 3, 4);
        out.writeInt(this.matcherProtectionType);
        SafeParcelWriter.o(out, w);
    }
}
