/*
 * Parcelable holder for a required list of credential entries, written to a parcel as one list
 * field, with equality and hashing that treat the list like a set.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * A non-null list of credential entries; equality ignores the order of the entries.
 */
public final class PublicKeyCredentialList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialList> CREATOR = new PublicKeyCredentialListCreator();

    public final List entries;

    public PublicKeyCredentialList(List list) {
        // Throws when the list is null, so entries is never null and equals and hashCode need no
        // null checks.
        Preconditions.checkNotNull(list);
        this.entries = list;
    }

    @Override
    public final boolean equals(Object thisObject) {
        if (!(thisObject instanceof PublicKeyCredentialList)) {
            return false;
        }
        PublicKeyCredentialList otherPublicKeyCredentialList = (PublicKeyCredentialList) thisObject;
        // Mutual containsAll also ignores repeats, so [a, a, b] equals [b, a].
        return this.entries.containsAll(otherPublicKeyCredentialList.entries) &&
                otherPublicKeyCredentialList.entries.containsAll(this.entries);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet copy gives the same hash to lists that equals treats as equal,
        // whatever their order or repeats.
        return Arrays.hashCode(new Object[]{new HashSet(this.entries)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.m(out, this.entries, 1);
        SafeParcelWriter.o(out, w);
    }
}
