/*
 * Parcelable list of user verification method entries that may be null. Equality and hashing treat
 * the list as a set, and toJsonArray turns each entry into a JSON array of three numbers.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new UvmEntriesCreator();
    public final List entries;

    public UvmEntries(List list) {
        this.entries = list;
    }

    @Override
    public final boolean equals(Object thisObject) {
        boolean z = false;
        if (!(thisObject instanceof UvmEntries)) {
            return false;
        }
        UvmEntries other = (UvmEntries) thisObject;
        List list = this.entries;
        // Two null lists are equal. A null list never equals a non-null one, even an empty one,
        // because the next check needs both lists present.
        if (list == null && other.entries == null) {
            return true;
        }
        if (list != null && other.entries != null && list.containsAll(other.entries) && other.entries.containsAll(list)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        HashSet hashSet;
        Object[] objArr = new Object[1];
        List list = this.entries;
        // A null list hashes with a null slot, which differs from an empty list's empty set, in
        // line with equals.
        if (list == null) {
            hashSet = null;
        } else {
            hashSet = new HashSet(list);
        }
        objArr[0] = hashSet;
        return Arrays.hashCode(objArr);
    }

    public final JSONArray toJsonArray() {
        List entries;
        JSONArray jsonArray;
        try {
            jsonArray = new JSONArray();
            entries = this.entries;
            if (entries == null) {
                // A null list yields an empty JSON array rather than an error.
                return jsonArray;
            }
            for (int i = 0; i < entries.size(); i++) {
                UvmEntry entry = (UvmEntry) entries.get(i);
                JSONArray uvmJson = new JSONArray();
                // Each entry becomes [method, key protection, matcher protection]; for example,
                // entries (2, 1, 4) and (8, 2, 1) give [[2,1,4],[8,2,1]].
                uvmJson.put(entry.userVerificationMethod);
                uvmJson.put(entry.keyProtectionType);
                uvmJson.put(entry.matcherProtectionType);
                // Writing at index i keeps the list's order. Every element must be a UvmEntry, or
                // the cast above fails.
                jsonArray.put(i, uvmJson);
            }
            return jsonArray;
        } catch (JSONException e) {
            // JSONException is a checked exception; wrapping it in an unchecked one keeps the
            // method free of a throws clause.
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.m(out, this.entries, 1);
        SafeParcelWriter.o(out, w);
    }
}
