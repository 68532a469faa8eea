/*
 * Parcelable pairing of a token binding status with an optional id. The two-argument constructor
 * parses the status from its wire string and rejects unknown strings with
 * IllegalArgumentException. The one-argument form builds a PRESENT binding around a required id.
 * The nested enum maps each status to the string that both toString and writeToParcel use, and the
 * status is stored in the parcel as that string next to the id.
 */
package auth.webauthn;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public class TokenBinding extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new TokenBindingCreator();
    public final TokenBindingStatus status;
    public final String tokenId;

    static {
        new TokenBinding(TokenBindingStatus.SUPPORTED.toString(), null);
        new TokenBinding(TokenBindingStatus.NOT_SUPPORTED.toString(), null);
    }

    public TokenBinding(String bindingStatus) {
        // A binding made this way always has status PRESENT and a non-null id; a null argument
        // throws before the status lookup runs.
        this(TokenBindingStatus.PRESENT.toString(), Preconditions.checkNotNull(bindingStatus));
    }

    public TokenBinding(String tokenBindingStatus, String id) {
        Preconditions.checkNotNull(tokenBindingStatus);
        TokenBindingStatus found = null;
        try {
            // Matches by wire string, not by constant name: "not-supported" finds NOT_SUPPORTED,
            // while "NOT_SUPPORTED" finds nothing and is rejected.
            for (TokenBindingStatus status : TokenBindingStatus.values()) {
                if (tokenBindingStatus.equals(status.toString())) {
                    found = status;
                    break;
                }
            }
            if (found == null) {
                throw new UnsupportedStatusException(tokenBindingStatus);
            }
        } catch (UnsupportedStatusException e) {
            throw new IllegalArgumentException(e);
        }
        this.status = found;
        // No check ties the id to the status, so a binding with any status may carry a null id.
        this.tokenId = id;
    }

    @Override
    public final boolean equals(Object thisObject) {
        if (!(thisObject instanceof TokenBinding)) {
            return false;
        }
        TokenBinding other = (TokenBinding) thisObject;
        return eb.i_2.h(this.status, other.status) && eb.i_2.h(this.tokenId, other.tokenId);
    }

    @Override
    public final int hashCode() {
        // Both fields take part, so the hash agrees with equals, and a null id is allowed.
        return Arrays.hashCode(new Object[]{this.status, this.tokenId});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int w = SafeParcelWriter.n(out, 20293);
        SafeParcelWriter.i(out, 2, this.status.toString());
        SafeParcelWriter.i(out, 3, this.tokenId);
        SafeParcelWriter.o(out, w);
    }

    public enum TokenBindingStatus implements Parcelable {
        PRESENT("present"),
        SUPPORTED("supported"),
        NOT_SUPPORTED("not-supported");

        public static final Parcelable.Creator<TokenBindingStatus> CREATOR = new TokenBindingStatusCreator();
        /**
         * Returned by toString, which the outer class uses both to parse a status and to write
         * one.
         */
        public final String wireValue;

        TokenBindingStatus(String value) {
            this.wireValue = value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final String toString() {
            return this.wireValue;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeString(this.wireValue);
        }
    }

    public static class UnsupportedStatusException extends Exception {
        public UnsupportedStatusException(String token) {
            super(j.a_2.C("TokenBindingStatus ", token, " not supported"));
        }
    }
}
